package jaltetix

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.welrovan.android.radarhome.presentation.ui.navigation.NavigationActivity

/**
 * The radar drawer's observer of its view model's tab events (written from NavigationActivity): the
 * event is the page URL a row looked up in the remote config (PostValueCoroutine posts it), opened in a
 * custom tab by the activity's launcher. An empty URL (key not configured) opens nothing.
 */
class TabEventHandler(private val activity: NavigationActivity, private val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any? {
        val url = input as? String
        if (!url.isNullOrEmpty()) {
            val launcher = activity.viewModelLazy.value as CustomTabLauncher
            launcher.openUrl(url, launcher.defaultToolbarColor())
        }
        return Unit
    }
}

/**
 * The radar drawer's activity results (written from NavigationActivity): a screen opened from the
 * drawer that ends with result 105 (the widget gallery once a widget is being pinned) closes the drawer
 * too, so the user is back on the home screen.
 */
class NavigationResultCallback(private val activity: NavigationActivity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == CLOSE_DRAWER_RESULT) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    companion object {
        /** The result WidgetActivity sets when it is told to close. */
        const val CLOSE_DRAWER_RESULT = 105
    }
}
