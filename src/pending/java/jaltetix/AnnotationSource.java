package jaltetix;

import java.util.Collection;

public interface AnnotationSource extends AnnotatedBase
{
    HeartBeatService resolveAnnotation(AnnotationKey annotationClass);

    Collection getAnnotations();
}
