package jaltetix

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.welrovan.android.model.CustomAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The permission onboarding's model pieces that PermissionViewModel and its screens name but the
 * first commit lacks (written from their calls).
 */

/** Which permission kinds the user granted during the onboarding, and which are still to ask. */
class PermissionRepository(private val context: Context) {
    private val granted = LinkedHashSet<PermissionType>()

    fun markGranted(type: PermissionType) {
        granted.add(type)
    }

    fun recordGranted(type: PermissionType) = markGranted(type)

    fun getGranted(): Set<PermissionType> = granted

    fun isGranted(type: PermissionType): Boolean = type.getList().any {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** The kinds not granted yet (notifications are a runtime permission from API 33 only). */
    fun getRequiredPermissions(): ArrayList<PermissionType> = PermissionType.values().filterTo(ArrayList()) { type ->
        (type != PermissionType.NOTIFICATION || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && !isGranted(type)
    }
}

/** The screen's permission requests: location (several permissions at once) and notifications, with the callback of the request running. */
class NowPlayingInfo {
    @JvmField
    var launcher: ActivityResultLauncher<Array<String>>? = null

    @JvmField
    var notificationLauncher: ActivityResultLauncher<String>? = null

    /** Told whether the permission was granted. */
    @JvmField
    var resultCallback: ValueMapper? = null

    fun requestNotificationPermission(callback: ValueMapper) {
        resultCallback = callback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            callback.invoke(true)
        }
    }
}

/*
 * What the permission onboarding tells its screen (PermissionViewModel.eventsLiveData): requests the
 * screen observes as VersionedRequests (DispatchFunction2 case 27 tells the step requests, the setup
 * summary and the finish apart).
 */

/** Show the page of a permission kind (step 1 location, step 2 notifications). */
open class PermissionStepRequest(@JvmField val permissionType: PermissionType) : VersionedRequest(1)

/** The setup summary: which kinds were granted (also after both were denied twice). */
open class SetupSummaryRequest : VersionedRequest(2)

/** The onboarding is over. */
open class FinishRequest : VersionedRequest(3)

sealed class PermissionEvent : VersionedRequest(4) {
    /** The flow is done: the screen checks the permissions again and moves on. */
    object NavigateToNextScreen : PermissionEvent()
}

/** Both kinds were denied twice: the action-required summary. */
object PermissionsDeniedEvent : SetupSummaryRequest()

class ShowPermissionPageEvent(type: PermissionType) : PermissionStepRequest(type)

object FinishOnboardingEvent : FinishRequest()

/** Ask for a kind of permission (as an event: the next step; as a request: PermissionViewModel.requestPermission starts it). */
class RequestPermissionEvent(type: PermissionType) : PermissionStepRequest(type)

object PermissionFlowEvent {
    @JvmField
    val done: PermissionEvent = PermissionEvent.NavigateToNextScreen
}

object PageStateConstants {
    @JvmField
    val ACTION_REQUIRED: Any = PermissionsDeniedEvent
}

/** The state of the permission pages (PermissionViewModel.pageState). */
enum class PermissionPageState {
    Unspecified,
    FirstOnboardingPageShown_LocationPermissionNotGranted,
    FirstOnboardingPageShown_LocationPermissionGranted,
    FirstOnboardingPageShown_NotificationPermissionNotGranted,
    FirstOnboardingPageShown_NotificationPermissionGranted,
    FirstOnboardingPageShown_NothingToAsk,
    NextTutorialPageShown,
    PermissionSkipped,
}

private fun PermissionRepository.firstPageState(): PermissionPageState = when {
    !isGranted(PermissionType.LOCATION) -> PermissionPageState.FirstOnboardingPageShown_LocationPermissionNotGranted
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isGranted(PermissionType.NOTIFICATION) -> PermissionPageState.FirstOnboardingPageShown_NotificationPermissionNotGranted
    else -> PermissionPageState.FirstOnboardingPageShown_NothingToAsk
}

/** Restores the denied count and shows the first page the permissions call for. */
class InitialStateTask(private val application: Application, private val viewModel: PermissionViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.locationDeniedCount = PreferenceStore.INSTANCE.getInt("location_permission_denied_count", 0)
        viewModel.pageState.postValue(viewModel.permissionRepository.firstPageState())
    }
}

/** Registers the screen's permission requests; their answers go to the info's current callback. */
class LauncherRegistrationTask(private val activity: AppCompatActivity, private val info: NowPlayingInfo, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        info.launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            info.resultCallback?.invoke(result.values.any { it })
        }
        info.notificationLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            info.resultCallback?.invoke(granted)
        }
    }
}

/** Records the kinds granted by now and shows the page that leaves. */
class PermissionCheckTask(private val viewModel: PermissionViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.permissionRepository
        PermissionType.values().filter { repository.isGranted(it) }.forEach { repository.markGranted(it) }
        viewModel.pageState.postValue(repository.firstPageState())
    }
}

/** Runs a request of the screen: a [RequestPermissionEvent] starts that permission's request. */
class EventHandlingTask(private val viewModel: PermissionViewModel, private val request: VersionedRequest, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (request is RequestPermissionEvent) {
            viewModel.onContinue(request.permissionType)
        }
    }
}

/** Logs an analytics event with its parameters. */
class EventPushTask(private val eventName: String, private val params: Map<*, *>, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = CustomAnalyticsEvent.Event.newEvent(eventName)
        params.forEach { (key, value) -> if (key != null && value != null) event.addProperty(key.toString(), value) }
        AnalyticsLogger.logEvent(event)
    }
}

/** Asks for the required kinds one after the other; after the last, checks whether both were denied. */
class PermissionRequestCallback(private val viewModel: PermissionViewModel, private val required: List<*>, private val index: Int) : ValueMapper {
    override fun invoke(input: Any?): Any {
        val next = index + 1
        if (next < required.size) {
            val type = required[next] as PermissionType
            viewModel.lastRequestedPermission = type
            viewModel.requestPermission(type, PermissionRequestCallback(viewModel, required, next))
        } else {
            viewModel.notifyIfBothDenied()
        }
        return Unit
    }
}

/** Formats a stack frame as "Class.method" (the simple class name after the last [separator]). */
object TraceFormatter {
    @JvmStatic
    fun formatFrame(frame: StackTraceElement, description: String, separator: Char): String =
        frame.className.substringAfterLast(separator) + separator + frame.methodName
}

/** Page-state observer of the setup page (kind 28): its switches show which kinds are granted. */
class FragmentLambda(private val fragment: PermissionSetupFragment, private val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any {
        if (fragment.isBindingNull()) return Unit
        val repository = fragment.viewModel.permissionRepository
        fragment.binding.g.isChecked = repository.isGranted(PermissionType.LOCATION)
        fragment.binding.v.isChecked = repository.isGranted(PermissionType.NOTIFICATION)
        return Unit
    }
}

/** Shows the audio onboarding's first step (PermissionViewModel.stepState posts the request that shows it). */
class ShowStepBlock(private val viewModel: PermissionViewModel, private val step: OnboardingState, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stepState.value = step
    }
}
