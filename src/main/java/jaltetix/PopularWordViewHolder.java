/*
 * Holds one popular-word cell in a list, keeping its data binding and the click listener to
 * notify. It makes the whole cell clickable through a ClickHandler3 built with kind 4. The
 * keyword, displayText and popularWord fields start null and are set outside this constructor.
 */
package jaltetix;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.android.launcher3.databinding.CellAppDrawerSearchPopularWordBinding;
import com.welrovan.android.model.PopularWord;

public final class PopularWordViewHolder extends BaseViewHolder {
    public final CellAppDrawerSearchPopularWordBinding binding;
    public final ValueMapper clickListener;
    public String displayText;
    public String keyword;
    public PopularWord popularWord;

    public PopularWordViewHolder(CellAppDrawerSearchPopularWordBinding cellAppDrawerSearchPopularWordBinding, ValueMapper valueMapper) {
        super(cellAppDrawerSearchPopularWordBinding.getRoot());
        Intrinsics.checkNotNullParameter(valueMapper, "popularWordClickListener");
        View root = cellAppDrawerSearchPopularWordBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = cellAppDrawerSearchPopularWordBinding;
        this.clickListener = valueMapper;
        // The handler is registered once here, so the same handler serves every item later bound
        // to this holder.
        this.itemView.setOnClickListener(new ClickHandler3(this, 4));
    }
}
