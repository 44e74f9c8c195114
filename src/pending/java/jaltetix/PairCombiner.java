/*
 * Overridable subtype with one method that combines two Kotlin type references into a
 * MessageBuilder6.
 */
package jaltetix;

import kotlin.jvm.internal.TypeReference;

public interface PairCombiner extends Overridable {
    MessageBuilder6 combine(TypeReference typeReference, TypeReference typeReference2);
}
