package jaltetix

import com.welrovan.android.model.CustomAnalyticsEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A live event queue of the onboarding view models (their screen changes and one-off events). */
class EventQueue : androidx.lifecycle.MutableLiveData<Any?>() {
    /** Whether a value waits to be delivered once (a single-delivery observer clears it: SwitchCallback case 19). */
    @JvmField val pending = java.util.concurrent.atomic.AtomicBoolean(false)
}

/** WelcomeViewModel.setScreen's work: the new screen goes into the view model's screen queue. */
class SetScreenAction(val viewModel: WelcomeViewModel, val screen: ScreenOrigin, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        viewModel.screenState.postValue(screen)
        return Unit
    }
}

/** WelcomeViewModel.pushEvent's work: logs the event with its parameters. */
class PushEventAction(val eventName: String?, val params: Map<String, String>, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<in Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val event = CustomAnalyticsEvent.Event.newEvent(eventName ?: return Unit)
        params.forEach { (key, value) -> event.addProperty(key, value) }
        AnalyticsLogger.log(event)
        return Unit
    }
}
