/*
 * Holds a list row's title, summary, icon, breadcrumb and two slice containers, looked up once
 * when the holder is built so binding need not search the view tree again.
 */
package jaltetix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;

public abstract class ItemViewHolder3 extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE = 0;

    public final TextView titleView;
    public final TextView summaryView;
    public final ImageView iconView;
    public final TextView breadcrumbView;
    public final LinearLayout squareContainer;
    public final LinearLayout horizontalContainer;

    public ItemViewHolder3(View itemView) {
        super(itemView);

        // The first three use framework ids and the rest app ids. findViewById returns null for
        // ids absent from the row's layout, so any field may be null.
        titleView = itemView.findViewById(android.R.id.title);
        summaryView = itemView.findViewById(android.R.id.summary);
        iconView = itemView.findViewById(android.R.id.icon);
        breadcrumbView = itemView.findViewById(R.id.breadcrumb);
        squareContainer = itemView.findViewById(R.id.slice_square);
        horizontalContainer = itemView.findViewById(R.id.slice_horizontal);
    }
}
