/*
 * Holds a ViewSunMoonBinding for a list row, using the binding's root as the item view.
 */
package jaltetix;

public final class SunMoonViewHolder extends BaseViewHolder {
    public final ViewSunMoonBinding binding;

    public SunMoonViewHolder(ViewSunMoonBinding itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }
}
