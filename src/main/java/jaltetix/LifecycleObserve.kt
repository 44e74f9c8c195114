package jaltetix

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes [liveData] for this owner's lifecycle (written from its callers, e.g. InAppReviewDialogFragment). */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: Observer<in T>) = liveData.observe(this, observer)
