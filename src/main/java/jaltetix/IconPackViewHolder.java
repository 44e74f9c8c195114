/*
 * Binds one PackEntry row in a reorderable list of icon packs and handles two gestures on that
 * row. bind fills in the icon and title. For fixed entries it also disables clicking and hides the
 * drag handle. A click moves the entry across the divider by editing the adapter's shared items
 * list and dividerIndex directly, then notifying the adapter. A touch-down on the drag handle
 * passes the holder to the adapter's ItemTouchHelper to start a drag.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.android.launcher3.R;

public class IconPackViewHolder extends BaseViewHolder implements View.OnClickListener, View.OnTouchListener {
    public final IconPackListAdapter adapter;
    public final View dragHandle;
    public final ImageView iconView;
    public final TextView titleView;

    public IconPackViewHolder(IconPackListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.iconView = (ImageView) view.findViewById(android.R.id.icon);
        this.titleView = (TextView) view.findViewById(android.R.id.title);
        TextView textView = (TextView) view.findViewById(android.R.id.summary);
        View viewFindViewById = view.findViewById(R.id.drag_handle);
        this.dragHandle = viewFindViewById;
        view.setOnClickListener(this);
        // The layout may have no drag handle, so the touch listener is attached only when one
        // exists; onTouch compares against the same field.
        if (viewFindViewById != null) {
            viewFindViewById.setOnTouchListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        IconPackListAdapter iconPackListAdapter = this.adapter;
        // The position is read again at each use below; until notifyItemMoved runs it still
        // reports the pre-move index, so the branch test, the remove and the move notification all
        // see the same value.
        Object item = iconPackListAdapter.items.get(getBindingAdapterPosition());
        PackEntry iconPackItem = item instanceof PackEntry ? (PackEntry) item : null;
        // A row that is not a PackEntry makes the click throw instead of moving anything.
        if (iconPackItem == null) {
            throw new IllegalArgumentException("item must be IconPackItem");
        }
        // Items below the divider move to the top; items above it move down to the divider
        if (getBindingAdapterPosition() > iconPackListAdapter.dividerIndex) {
            // Example: dividerIndex 3, click at 5: the entry is removed and inserted at 1, which
            // pushes the divider from 3 to 4, so dividerIndex becomes 4.
            iconPackListAdapter.items.remove(getBindingAdapterPosition());
            iconPackListAdapter.items.add(1, iconPackItem);
            iconPackListAdapter.notifyItemMoved(getBindingAdapterPosition(), 1);
            iconPackListAdapter.dividerIndex++;
        } else {
            // Example: dividerIndex 3, click at 2: the removal shifts the divider to 2, inserting
            // at 3 puts the entry just after it, and dividerIndex becomes 2.
            iconPackListAdapter.items.remove(getBindingAdapterPosition());
            iconPackListAdapter.items.add(iconPackListAdapter.dividerIndex, iconPackItem);
            iconPackListAdapter.notifyItemMoved(getBindingAdapterPosition(), iconPackListAdapter.dividerIndex);
            iconPackListAdapter.dividerIndex--;
        }
        // Rebinds the row at the updated dividerIndex after either branch.
        iconPackListAdapter.notifyItemChanged(iconPackListAdapter.dividerIndex);
    }

    @Override
    public void bind(ValueProvider2 valueProvider2) {
        PackEntry iconPackItem = valueProvider2 instanceof PackEntry ? (PackEntry) valueProvider2 : null;
        if (iconPackItem == null) {
            throw new IllegalArgumentException("item must be IconPackItem");
        }
        BaseInfo iconPackInfo = iconPackItem.info;
        ImageView imageView = this.iconView;
        if (imageView != null) {
            imageView.setImageDrawable(iconPackInfo.getIcon());
        }
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(iconPackInfo.getLabel());
        }
        // Fixed entries are made non-clickable, so taps on them are not turned into clicks that
        // would reach onClick's move.
        this.itemView.setClickable(!iconPackItem.isFixed());
        View view = this.dragHandle;
        if (view != null) {
            ViewUtils2.setVisible(view, !iconPackItem.isFixed());
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ItemTouchHelper itemTouchHelper;
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // A drag starts only on ACTION_DOWN on the drag handle, and only when the adapter has an
        // ItemTouchHelper set.
        if (Intrinsics.areEqual(view, this.dragHandle) && motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN && (itemTouchHelper = this.adapter.itemTouchHelper) != null) {
            itemTouchHelper.startDrag(this);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
