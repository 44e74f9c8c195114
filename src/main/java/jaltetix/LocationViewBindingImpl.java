package jaltetix;

import android.view.View;

import com.android.launcher3.R;

/**
 * The concrete air-quality meter binding: views found by id, the dial bound directly, so no
 * data-binding mapper is needed (AqiMeterBinding binds its dial through the mapper).
 */
public final class LocationViewBindingImpl extends LocationViewBinding {

    public LocationViewBindingImpl(View root) {
        super(null, root, new Dial(root.findViewById(R.id.aqi_dial)), root.findViewById(R.id.aqi_description), root.findViewById(R.id.aqi_level_button));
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

    private static final class Dial extends LocationInfo {
        Dial(View root) {
            super(null, root, root.findViewById(R.id.aqi_needle));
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
}
