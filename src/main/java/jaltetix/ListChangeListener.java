/*
 * Callback that receives the source and item lists together, plus a name.
 */
package jaltetix;

import java.util.List;

public interface ListChangeListener {

    void onListsChanged(List sources, List items);

    String getName();
}
