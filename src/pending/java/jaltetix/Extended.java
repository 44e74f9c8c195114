/*
 * Marker interface that extends Kotlin's TypeReference and adds no members.
 */
package jaltetix;

import kotlin.jvm.internal.TypeReference;

public interface Extended extends TypeReference {
}
