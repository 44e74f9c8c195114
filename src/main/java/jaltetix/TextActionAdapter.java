/*
 * RecyclerView list adapter for TextAction rows. TextActionDiffCallback diffs submitted lists, and
 * each row gets a title, a URL, three tinted buttons and a clickable text panel. Every holder is
 * created with this adapter as its listener. The adapter implements TextActionListener itself and
 * passes each copy, edit, share or URL callback on to its own listener field, so the screen can
 * attach or replace that listener at any time.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.android.launcher3.databinding.CellTextActionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TextActionAdapter extends ListAdapter implements TextActionListener {
    /**
     * Fixed at construction and copied into every holder, where it selects the dark or light text
     * color.
     */
    public final boolean darkTheme;
    /**
     * Receiver of the relayed callbacks; while it is null, each relayed callback is dropped.
     */
    public TextActionListener listener;

    public TextActionAdapter(boolean darkTheme) {
        // When a new list is submitted, the callback decides which items are the same and which
        // have changed.
        super(TextActionDiffCallback.INSTANCE);
        this.darkTheme = darkTheme;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates TextActionViewHolder instances.
        TextActionViewHolder holder = (TextActionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextAction textAction = (TextAction) getItem(position);
        // A null item leaves the recycled row as it was, with the text and listeners of the item
        // it last showed.
        if (textAction != null) {
            int colorRes;
            // The color comes from the holder's own flag, which onCreateViewHolder copied from
            // this adapter.
            if (holder.darkTheme) {
                colorRes = R.color.fake_notification_text_color_dark_theme;
            } else {
                colorRes = R.color.fake_notification_text_color_light_theme;
            }
            CellTextActionBinding binding = holder.binding;
            // Both texts and all three button tints use the same color, resolved again from the
            // root view's context for each use.
            binding.tvTitle.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), colorRes));
            binding.tvUrl.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), colorRes));
            binding.tvTitle.setText(textAction.title);
            binding.tvUrl.setText(textAction.url);
            AppCompatImageView btnShare = binding.btnShare;
            // The null checks throw and name the button if the binding has no such view.
            Intrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
            TintUtils.setTint(btnShare, ContextCompat.getColor(binding.getRoot().getContext(), colorRes));
            AppCompatImageView btnCopy = binding.btnCopy;
            Intrinsics.checkNotNullExpressionValue(btnCopy, "btnCopy");
            TintUtils.setTint(btnCopy, ContextCompat.getColor(binding.getRoot().getContext(), colorRes));
            AppCompatImageView btnEdit = binding.btnEdit;
            Intrinsics.checkNotNullExpressionValue(btnEdit, "btnEdit");
            TintUtils.setTint(btnEdit, ContextCompat.getColor(binding.getRoot().getContext(), colorRes));
            // 0 share, 1 copy, 2 edit, 3 text panel
            binding.btnShare.setOnClickListener(new TextActionClickListener(holder, textAction, 0));
            // New listeners replace the ones from the row's earlier item on every bind, so a click
            // reports the item bound last.
            binding.btnCopy.setOnClickListener(new TextActionClickListener(holder, textAction, 1));
            binding.btnEdit.setOnClickListener(new TextActionClickListener(holder, textAction, 2));
            binding.textPanel.setOnClickListener(new TextActionClickListener(holder, textAction, 3));
        }
    }

    @Override
    public final void onCopyClick(TextAction textAction) {
        // All four callbacks follow one pattern: a null action fails the Intrinsics check,
        // otherwise it goes to listener if one is set.
        Intrinsics.checkNotNullParameter(textAction, "textAction");
        TextActionListener textActionListener = this.listener;
        if (textActionListener != null) {
            textActionListener.onCopyClick(textAction);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        CellTextActionBinding binding = CellTextActionBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        boolean darkTheme = this.darkTheme;
        TextActionViewHolder holder = new TextActionViewHolder(binding, darkTheme);
        // The holder reports to this adapter, which reads listener on each call, so a listener set
        // after rows exist still receives their clicks.
        holder.listener = this;
        return holder;
    }

    @Override
    public final void onEditClick(TextAction textAction) {
        Intrinsics.checkNotNullParameter(textAction, "textAction");
        TextActionListener textActionListener = this.listener;
        if (textActionListener != null) {
            textActionListener.onEditClick(textAction);
        }
    }

    @Override
    public final void onShareClick(TextAction textAction) {
        Intrinsics.checkNotNullParameter(textAction, "textAction");
        TextActionListener textActionListener = this.listener;
        if (textActionListener != null) {
            textActionListener.onShareClick(textAction);
        }
    }

    @Override
    public final void onUrlClick(TextAction textAction) {
        Intrinsics.checkNotNullParameter(textAction, "textAction");
        TextActionListener textActionListener = this.listener;
        if (textActionListener != null) {
            textActionListener.onUrlClick(textAction);
        }
    }
}
