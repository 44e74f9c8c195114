package jaltetix

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that hands each value set to one observer once (a single event): [flag] is raised by
 * setValue/postValue and cleared by the first delivery.
 */
class LiveData2<T> : MutableLiveData<T>() {
    @JvmField
    val flag = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { if (flag.compareAndSet(true, false)) observer.onChanged(it) }
    }

    override fun setValue(value: T?) {
        flag.set(true)
        super.setValue(value)
    }

    override fun postValue(value: T?) {
        flag.set(true)
        super.postValue(value)
    }
}
