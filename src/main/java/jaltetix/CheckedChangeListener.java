/*
 * One checked-change listener whose kind, set at construction, picks how the target and payload
 * are cast and what a toggle does; only kind 0 uses the new checked state.
 */
package jaltetix;

import android.content.Context;
import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object payload;
    public final Object target;
    public final int kind;

    public CheckedChangeListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;

    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Kind 0 stores the state as a boolean preference under the holder's key. Kind 1 passes
        // the item's package name to the adapter's click callback. Any other kind passes the
        // holder's value to that same callback.
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.target;
                PrefKeyHolder mKeyHolder = (PrefKeyHolder) this.payload;
                ViewUtils2.from(context).prefs.edit().putBoolean(mKeyHolder.key, z).apply();
                break;
            }
            case 1: {
                IconPackAdapter adapter = (IconPackAdapter) this.target;
                ThemeOption itemHolder = (ThemeOption) this.payload;
                adapter.clickListener.invoke(itemHolder.getPackageName());
                break;
            }
            default: {
                IconPackAdapter adapter2 = (IconPackAdapter) this.target;
                ResultHolder3 resultHolder = (ResultHolder3) this.payload;
                adapter2.clickListener.invoke(resultHolder.value);
            }
        }
    }
}
