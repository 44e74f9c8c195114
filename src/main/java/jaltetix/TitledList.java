package jaltetix;

import java.util.ArrayList;

/**
 * A titled group of items.
 */
public final class TitledList {
    /** Display label for this group. */
    public final String title;
    /** The items in this group. */
    public final ArrayList items;

    public TitledList(String as, String evaluationTitle) {
        this.title = evaluationTitle;
        this.items = new ArrayList();
    }
}
