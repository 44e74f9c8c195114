package jaltetix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so reflection can see it on annotated elements.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeAnnotation {
}
