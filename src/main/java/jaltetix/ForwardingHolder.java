/*
 * RecyclerView holder whose item view is a CurrentlyAttributesView, kept as a typed field so
 * binders reach it without casting itemView.
 */
package jaltetix;

import androidx.recyclerview.widget.RecyclerView;

public final class ForwardingHolder extends RecyclerView.ViewHolder {
    public final CurrentlyAttributesView delegate;

    public ForwardingHolder(CurrentlyAttributesView currentlyAttributesView) {
        super(currentlyAttributesView);
        this.delegate = currentlyAttributesView;
    }
}
