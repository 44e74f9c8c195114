/*
 * Narrows Kotlin's one-argument function type without adding any members.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;

public interface ClickHandlerBase extends Function1 {
}
