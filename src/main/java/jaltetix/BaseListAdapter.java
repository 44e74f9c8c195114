/*
 * Abstract RecyclerView ListAdapter base that forwards its item diff callback and exposes a public
 * pendingCount field.
 */
package jaltetix;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public abstract class BaseListAdapter extends ListAdapter {
    public int pendingCount;

    public BaseListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
