/*
 * MutableLiveData that records in valueSet whether a value was ever set or posted, and registers
 * each observer wrapped in an ObserverAdapter around a SwitchCallback that also holds this
 * instance.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObservableLiveData extends MutableLiveData {
    public static final int INITIAL_VERSION;
    public final AtomicBoolean valueSet = new AtomicBoolean(false);

    static {
        INITIAL_VERSION = 0;
    }

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        hasActiveObservers();
        // LiveData stores the wrapper, not the observer passed in, so removing by that original
        // observer instance finds no match.
        super.observe(lifecycleOwner, new ObserverAdapter(2, new SwitchCallback(17, this, observer)));
    }

    @Override
    public final void postValue(Object obj) {
        // The flag is raised before delegating, so it is already true when observers run for this
        // value; nothing in this class resets it.
        this.valueSet.set(true);
        super.postValue(obj);
    }

    @Override
    public final void setValue(Object obj) {
        this.valueSet.set(true);
        super.setValue(obj);
    }
}
