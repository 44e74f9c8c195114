/*
 * Runtime-visible annotation whose one flag, false by default, permits unsafe non-ASCII values.
 */
package jaltetix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AllowNonAscii {
    boolean allowUnsafeNonAsciiValues() default false;
}
