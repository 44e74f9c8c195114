/*
 * Coroutine block that stores the captured GPS flag under "key_gps_state" in PreferenceStore and
 * completes at once with UnitValue, without suspending.
 */
package jaltetix;

public final class SaveGpsStateContinuation extends SuspendBlock implements TwoArgFunction {
    public final boolean gpsEnabled;

    public SaveGpsStateContinuation(boolean enabled, CoroutineContinuation continuation) {
        super(2, continuation);
        gpsEnabled = enabled;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation completion) {
        return new SaveGpsStateContinuation(gpsEnabled, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores obj and returns a fresh copy bound to the given continuation. invoke runs
        // that copy directly and returns UnitValue whatever the result.
        SaveGpsStateContinuation create = (SaveGpsStateContinuation) create(obj, (CoroutineContinuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        create.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineStates command = CoroutineStates.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        // gpsEnabled is fixed when the block is constructed and carried into every copy that
        // create makes.
        PreferenceStore.putBoolean("key_gps_state", gpsEnabled);
        return UnitValue.INSTANCE;
    }
}
