package jaltetix;

public final class ItemViewHolder4 extends ViewHolderBase {

    public final HourlyForecastView binding;

    public final zV onItemClick;
    public HourlyInfoData item;

    public ItemViewHolder4(HourlyForecastView hourlyForecastView, zV function1, zV function12) {
        super(hourlyForecastView);
        kb.C0(function1, "onItemClick");
        this.binding = hourlyForecastView;
        this.onItemClick = function1;
        hourlyForecastView.setClickListener(function12);
        this.itemView.setOnClickListener(new ClickHandler(this, 11));
    }
}
