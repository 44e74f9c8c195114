/*
 * Static helpers that sort a list in place, by natural order or by a comparator, skipping the sort
 * when the list has fewer than two elements.
 */
package jaltetix;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ListSorts extends CollectionsBase {
    public static void sortList(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    public static void sortListWith(List list, Comparator comparator) {
        LangChecks.checkParamNotNull(comparator, "comparator");
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
