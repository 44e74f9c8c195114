/*
 * Runtime-retained annotation holding a required string value and a flag, off by default, that
 * permits non-ASCII values.
 */
package jaltetix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AsciiValue {
	boolean allowUnsafeNonAsciiValues() default false;

	String value();
}
