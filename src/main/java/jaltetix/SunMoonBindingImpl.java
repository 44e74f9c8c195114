package jaltetix;

import android.view.View;

import com.android.launcher3.R;

/** The concrete sun-and-moon card binding: its views are found by id; nothing is bound from data. */
public final class SunMoonBindingImpl extends SunMoonBinding {

    public SunMoonBindingImpl(View root) {
        super(null, root, root.findViewById(R.id.sun_moon_arc), root.findViewById(R.id.sunrise_text), root.findViewById(R.id.sunset_text));
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
