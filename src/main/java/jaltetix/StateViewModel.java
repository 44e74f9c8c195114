/*
 * ViewModel holding a single untyped MutableLiveData for observers to share.
 */
package jaltetix;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {
    public final MutableLiveData liveData = new MutableLiveData();
}
