/*
 * Handles a permission request result: when every permission was granted it marks the owner as
 * granted, and otherwise it stores a masked request code in a preference.
 */
package jaltetix;

public final class PermissionResultHandler3 implements ThreeArgCallback {
    public final ConnectionListener3 owner;
    public final int requestCode;

    public PermissionResultHandler3(ConnectionListener3 connectionListener3, int i) {
        this.owner = connectionListener3;
        this.requestCode = i;
    }

    @Override
    public final Object invoke(Object codeArg, Object permissionsArg, Object resultsArg) {
        ((Number) codeArg).intValue();
        String[] permissions = (String[]) permissionsArg;
        int[] grantResults = (int[]) resultsArg;
        RuntimeChecks.checkNotNullParameter(permissions, "<unused var>");
        RuntimeChecks.checkNotNullParameter(grantResults, "grantResults");
        // An empty results array leaves allGranted at 1, so no results count as all granted. The
        // loop stops at the first value other than 0, the Android code for a granted permission.
        int allGranted = 1;
        int length = grantResults.length;
        int index = 0;
        while (true) {
            if (index < length) {
                if (grantResults[index] != 0) {
                    allGranted = 0;
                    break;
                }
                index++;
            } else {
                break;
            }
        }
        ConnectionListener3 connectionListener3 = this.owner;
        if (allGranted != 0) {
            connectionListener3.updateGrantState(true);
        } else {
            PrefsStore2 prefsStore2 = connectionListener3.prefsStore;
            // Masking with -54 clears the bits of 53 (1, 4, 16 and 32). For example, 63 & -54
            // gives 10.
            int flags = this.requestCode & -54;
            prefsStore2.getClass();
            // The value goes through delegated property slot 6 of the preference store, which must
            // match the pending-permissions preference it sets.
            PrefProperty prefProperty = PrefsStore2.delegatedProperties[6];
            prefsStore2.pendingPermissionsPref.setValue(prefProperty, Integer.valueOf(flags));
        }
        return UnitValue.INSTANCE;
    }
}
