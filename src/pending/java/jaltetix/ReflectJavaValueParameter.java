/*
 * Describes one method parameter read through reflection: its type, raw annotations, an optional
 * name and a vararg flag. Annotation lookups go to InternalUtils over the stored array.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ReflectJavaValueParameter extends AbstractRenderer implements AnnotationSource {

    public final Annotation[] annotations;
    public final boolean isVararg;
    public final String name;
    public final ReflectType type;

    public ReflectJavaValueParameter(ReflectType type, Annotation[] reflectAnnotations, String name, boolean isVararg) {
        // Only the annotations array is checked; name and type may be null.
        Intrinsics.checkNotNullParameter(reflectAnnotations, "reflectAnnotations");
        this.type = type;
        this.annotations = reflectAnnotations;
        this.name = name;
        this.isVararg = isVararg;
    }

    @Override
    public final AnnotationModel resolveAnnotation(AnnotationKey fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        return InternalUtils.findAnnotation(this.annotations, fqName);
    }

    @Override
    public final Collection getAnnotations() {
        return InternalUtils.wrapAnnotations(this.annotations);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append(ReflectJavaValueParameter.class.getName()).append(": ").append(this.isVararg ? "vararg " : "");
        String name = this.name;
        // A null name is appended as "null", for example "jaltetix.ReflectJavaValueParameter:
        // vararg null: " followed by the type.
        return sb.append(name != null ? NameFactory.identifier(name) : null).append(": ").append(this.type).toString();
    }
}
