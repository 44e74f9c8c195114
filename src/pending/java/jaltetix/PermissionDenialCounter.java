/*
 * Reads location_permission_denied_count with a default of 0, suspending if needed, and writes
 * that value plus one back. Label 1 marks the read as issued, so a resume continues with the
 * returned count instead of reading again.
 */
package jaltetix;

// Coroutine body that increments the stored count of location permission denials.
public final class PermissionDenialCounter extends di1 implements BV {
    public int label;

    @Override
    public final pw create(Object scope, pw continuation) {
        // Arity 2 matches the two-argument invoke.
        return new PermissionDenialCounter(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PermissionDenialCounter) create((Yw) scope, (pw) continuation)).invokeSuspend(Wp1.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bx suspended = bx.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            Wa0.e0(result);
        } else {
            Wa0.e0(result);
            this.label = 1;
            result = DataStoreManager.readInt("location_permission_denied_count", 0, this);
            if (result == suspended) {
                return suspended;
            }
        }
        // Example: a stored 2 becomes 3, and a missing value, read as 0, becomes 1.
        int deniedCount = ((Number) result).intValue();
        DataStoreManager.writeInt("location_permission_denied_count", deniedCount + 1);
        return Wp1.a;
    }

    public PermissionDenialCounter(int arity, pw continuation) {
        super(arity, continuation);
    }
}
