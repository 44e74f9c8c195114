/*
 * Abstract factory that builds a response converter for a target type and its annotations.
 */
package jaltetix;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ResponseConverterFactory {
    public abstract Converter3 createResponseConverter(Type type, Annotation[] annotationArr);
}
