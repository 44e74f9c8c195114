/*
 * Empty sub-interface of Android's IInterface that adds no methods of its own.
 */
package jaltetix;

import android.os.IInterface;

public interface ServiceInterface2 extends IInterface {
}
