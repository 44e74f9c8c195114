/*
 * Base RecyclerView adapter that shows one loading row until hasData is set, then one row per
 * element of items, each with an app label, icon and checkbox. getItemCount and getItemViewType
 * both branch on hasData, and onCreateViewHolder uses that type to inflate either app_item into an
 * AppViewHolder or adapter_loading into a LoadingViewHolder. Binding reads IconItem2 entries from
 * items, and the selection set and tint from the SelectableAppsAdapter subclass. Because count and
 * binding read items directly once hasData is true, items must hold IconItem2 entries by then.
 */
package jaltetix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.AppFilter;
import com.android.launcher3.R;
import com.android.launcher3.util.ComponentKey;

import java.util.ArrayList;

public abstract class AppListAdapter extends RecyclerView.Adapter {
    public static final int VIEW_TYPE_LOADING;
    public final int appViewType;
    public final AppFilter appFilter;
    public final Context context;
    public final ArrayList items;
    public final Handler mainHandler;
    /**
     * False shows a single loading row whatever items holds; true switches the count and view type
     * over to items.
     */
    public boolean hasData;

    static {
        VIEW_TYPE_LOADING = 0;
        // Loads ViewUtils2 together with this class.
        Object lazy = ViewUtils2.INSTANCE;
    }

    public AppListAdapter(Context context, AppFilter appFilter) {
        this.context = context;
        this.appFilter = appFilter;
        this.appViewType = 1;
        this.items = new ArrayList();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final int getItemCount() {
        // Example: with hasData false and 5 items the count is 1; once it is true the count is 5,
        // and an empty list then shows no rows at all.
        return this.hasData ? this.items.size() : 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position gets the same type, 0 for loading or 1 for apps, so loading and app rows
        // never appear together.
        return this.hasData ? this.appViewType : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading holders fall through with nothing to bind.
        if (holder instanceof AppViewHolder) {
            AppViewHolder appViewHolder = (AppViewHolder) holder;
            AppListAdapter adapter = appViewHolder.adapter;
            // position indexes items directly, so each element must be an IconItem2 or the cast
            // below throws.
            Object item = adapter.items.get(position);
            IconItem2 iconItem = (IconItem2) item;
            TextView textView = appViewHolder.label;
            if (textView != null) {
                textView.setText(iconItem.appInfo.getLabel());
            }
            ImageView imageView = appViewHolder.icon;
            if (imageView != null) {
                imageView.setImageDrawable(iconItem.icon);
            }
            // Only works when this adapter is an SelectableAppsAdapter; any other subclass throws here.
            SelectableAppsAdapter selectableAppsAdapter = (SelectableAppsAdapter) adapter;
            CheckBox checkBox = appViewHolder.checkBox;
            if (checkBox != null) {
                checkBox.setVisibility(View.VISIBLE);
                ComponentKey componentKey = iconItem.componentKey;
                checkBox.setChecked(selectableAppsAdapter.selectedKeys.contains(componentKey));
                checkBox.setButtonTintList(selectableAppsAdapter.tint);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The type is the same at every position, so position 0 stands for all rows and the
        // viewType argument i is not consulted.
        if (getItemViewType(0) == this.appViewType) {
            View view = inflater.inflate(R.layout.app_item, parent, false);
            return new AppViewHolder(this, view);
        }
        View loadingView = inflater.inflate(R.layout.adapter_loading, parent, false);
        return new LoadingViewHolder(loadingView);
    }
}
