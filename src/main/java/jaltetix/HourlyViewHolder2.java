package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class HourlyViewHolder2 extends RecyclerView.ViewHolder {
   public final ItemViewBinding binding;
   public final ValueMapper onItemClick;

   public HourlyViewHolder2(ItemViewBinding binding, ValueMapper onItemClick) {
      super(binding.getRoot());
      // A null listener fails here, before the holder keeps its binding.
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      this.binding = binding;
      this.onItemClick = onItemClick;
   }
}
