/*
 * Android binder interface whose one method receives a result Bundle.
 */
package jaltetix;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback3 extends IInterface {
    void onResult(Bundle bundle);
}
