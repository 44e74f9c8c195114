package jaltetix;

import androidx.recyclerview.widget.RecyclerView;

public final class HourlyViewHolder2 extends RecyclerView.ViewHolder {
   public final ItemViewBinding binding;
   public final Function1 onItemClick;

   public HourlyViewHolder2(ItemViewBinding binding, Function1 onItemClick) {
      // The listener is null-checked before the super call, so a null listener fails before any
      // view setup.
      Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
      super(binding.getRoot());
      this.binding = binding;
      this.onItemClick = onItemClick;
   }
}
