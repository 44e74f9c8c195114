/*
 * Data-binding holder for the fragment_alert_list layout, giving typed access to its app bar,
 * toolbar, title and list.
 */
package jaltetix;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
    public static final int LAYOUT_ID;
    public final AppBarLayout appBar;
    public final RecyclerView list;
    public final Toolbar toolbar;
    public final TextView title;

    static {
        LAYOUT_ID = 0;
    }

    public ListScreenBinding(Object obj, View view, RecyclerView recyclerView, AppBarLayout appBarLayout, Toolbar toolbar, TextView textView) {
        // The zero tells ViewDataBinding there are no observable local fields to track.
        super(obj, view, 0);
        this.list = recyclerView;
        this.appBar = appBarLayout;
        this.toolbar = toolbar;
        this.title = textView;
    }

    /**
     * Unlike ControlPanelBinding.inflate, the caller chooses the parent and whether to attach, and
     * the default binding component is applied; when not attaching, the parent still supplies
     * layout parameters.
     */
    public static ListScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ListScreenBinding) ViewDataBinding.inflateInternal(inflater, com.android.launcher3.R.layout.fragment_alert_list, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
