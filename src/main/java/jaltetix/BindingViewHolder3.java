package jaltetix;

/**
 * Holder whose item view is the binding's root view.
 */
public final class BindingViewHolder3 extends BaseViewHolder {
    public final ViewSunMoonBinding binding;

    public BindingViewHolder3(ViewSunMoonBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
