package jaltetix;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** An app row of an app list (AppListAdapter): its label, icon and check box, each optional. */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final AppListAdapter adapter;
    public final TextView label;
    public final ImageView icon;
    public final CheckBox checkBox;

    public AppViewHolder(AppListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.label = view.findViewById(android.R.id.title);
        this.icon = view.findViewById(android.R.id.icon);
        this.checkBox = view.findViewById(android.R.id.checkbox);
    }
}
