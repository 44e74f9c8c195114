/*
 * Abstract Binder base joining ServiceInterface2 and IInterface, whose INIT_MARKER is always zero.
 */
package jaltetix;

import android.os.Binder;
import android.os.IInterface;

public abstract class StubBase extends Binder implements ServiceInterface2, IInterface {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
    }
}
