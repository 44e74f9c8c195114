/*
 * Shared via INSTANCE, it accepts an int only when WF1.zza returns non-null for it.
 */
package jaltetix;

public final class ErrorCodeValidator implements gK1 {
    public static final ErrorCodeValidator INSTANCE = new ErrorCodeValidator();

    @Override // jaltetix.gK1
    public final boolean zza(int i) {
        return WF1.zza(i) != null;
    }
}
