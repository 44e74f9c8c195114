/*
 * Declares a named holder of tag sets: getters for tags, excluded, hidden and pending sets, plus
 * HashSet-based updates.
 */
package jaltetix;

import java.util.HashSet;
import java.util.Set;

public interface TagSetProvider {
    void addAllTags(HashSet hashSet);

    Set getExcludedTags();

    Set getHiddenTags();

    String getName();

    Set getPendingTags();

    Set getTags();

    void removeTags(HashSet hashSet);

    void retainTags(HashSet hashSet);

    void setName(String str);

    void setTags(HashSet hashSet);
}
