/*
 * Turns a long press into a long click on the widget's own view and returns that call's result;
 * both kind values behave the same.
 */
package jaltetix;

import android.view.View;

public final class LongClickDelegate implements View.OnLongClickListener {
    public final int kind;
    public final WeatherWidget holder;

    public LongClickDelegate(WeatherWidget weatherWidget, int i) {
        this.kind = i;
        this.holder = weatherWidget;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                // The pressed view argument is ignored; only the widget's view receives the long
                // click.
                return this.holder.getView().performLongClick();
            default:
                return this.holder.getView().performLongClick();
        }
    }
}
