package jaltetix;

/**
 * Callback that applies an enabled flag, fixed at construction, to the state of each LayoutState
 * it receives.
 */
public final class FlagSetterAction implements ResultCallback5 {
    public final boolean enabled;

    public FlagSetterAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void onResult(LayoutState data) {
        data.state.setEnabled(this.enabled);
    }
}
