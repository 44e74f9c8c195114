/*
 * Declares an annotation kept at runtime so it can be read by reflection; it names an encoding,
 * and the encoding is "binary" when none is given.
 */
package jaltetix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingAnnotation {
    String encoding() default "binary";
}
