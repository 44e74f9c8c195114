/*
 * Interface for elements that carry annotations, with lookup by qualified name.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Collection;

public interface AnnotationSource extends AnnotatedBase
{
    /**
     * Returns the annotation whose class matches the given qualified name.
     */
    JavaAnnotation resolveAnnotation(FqName annotationClass);

    Collection getAnnotations();
}
