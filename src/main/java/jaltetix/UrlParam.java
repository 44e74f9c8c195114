/*
 * Runtime-visible annotation giving a parameter name and an encoded flag, false by default.
 */
package jaltetix;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UrlParam {

	public String value();

	public boolean encoded() default false;
}
