/*
 * A run-time annotation that carries a string array and a flag defaulting to false.
 */
package jaltetix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderValidation {
    String[] value();

    boolean allowUnsafeNonAsciiValues() default false;
}
