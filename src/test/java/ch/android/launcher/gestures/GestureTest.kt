/*
 * Exercises gesture handlers against a launcher activity built by Robolectric, with its model
 * loaded through TestApps.idleLoader before each action. One test passes an
 * OpenDrawerGestureHandler's string form to RunHandlerActivity and follows the home intent it
 * starts back into the launcher through newIntent. The others trigger handlers by a swipe up on
 * the workspace after setting the view model, by a stored preference, or by calling
 * onGestureTrigger directly. The speech test first registers a resolver for
 * ACTION_RECOGNIZE_SPEECH. The widget test plays the picker's part by binding the requested id in
 * the shadow AppWidgetManager. Each test destroys its controller at the end.
 */
package ch.android.launcher.gestures

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.speech.RecognizerIntent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import ch.android.launcher.gestures.handlers.OpenDrawerGestureHandler
import ch.android.launcher.gestures.handlers.OpenWidgetsGestureHandler
import ch.android.launcher.gestures.handlers.StartVoiceSearchGestureHandler
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherAppWidgetInfo
import org.json.JSONObject
import ch.android.launcher.gestures.ui.RunHandlerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GestureTest {
    /**
     * JUnit makes a new instance for each test method, so this is read once per test, from that
     * test's application.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun runHandlerIntentOpensTheDrawerOnTheHomeScreen() {
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        TestApps.idleLoader()
        // The extra carries the handler's toString() form, the same form the voice-search test
        // stores in the gesture preference.
        Robolectric.buildActivity(RunHandlerActivity::class.java, Intent("ch.android.launcher.START_ACTION")
            .putExtra("ch.android.launcher.EXTRA_HANDLER", OpenDrawerGestureHandler(app, null).toString())).setup()
        // RunHandlerActivity does not open the drawer itself: it starts a HOME intent, and the
        // assert below shows the drawer still closed.
        val home = shadowOf(app).nextStartedActivity
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(launcher.isInAllApps)
        // newIntent delivers the home intent as a device would on onNewIntent, and only after this
        // does the launcher show all apps.
        controller.newIntent(home)
        assertTrue(launcher.isInAllApps)
        assertEquals(View.GONE, launcher.hotseat.visibility)
        controller.destroy()
    }

    @Test
    fun swipeUpOnTheHomeScreenRunsTheHandlerItsPreferenceNames() {
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        TestApps.idleLoader()
        // The handler is set on the view model directly, without going through the preference; the
        // idle lets any work it posts run before the swipe.
        launcher.viewModel.updateAppDrawerSwipeGestures(OpenDrawerGestureHandler(launcher, null))
        ShadowLooper.idleMainLooper()
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 100f)
            .forEachIndexed { i, (action, y) -> launcher.workspace.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, 100f, y, 0)) }
        assertTrue(launcher.isInAllApps)
        controller.destroy()
    }

    @Test
    fun swipeUpSetToVoiceSearchStartsSpeechInput() {
        val speech = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // Gives the speech intent one resolvable activity, so the handler has a target to start.
        shadowOf(app.packageManager).addResolveInfoForIntent(speech, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.speech"; name = "org.speech.Listen"; applicationInfo = ApplicationInfo() }
        })
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        TestApps.idleLoader()
        // The handler is written straight to the shared prefs under the settings key, and the
        // swipe that follows already uses it, with no idle in between.
        com.android.launcher3.Utilities.getLawnchairPrefs(launcher).sharedPrefs.edit()
            .putString("pref_gesture_swipe_up", StartVoiceSearchGestureHandler(launcher, JSONObject()).toString()).commit()
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 100f)
            .forEachIndexed { i, (action, y) -> launcher.workspace.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, 100f, y, 0)) }
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(app).nextStartedActivity.action)
        controller.destroy()
    }

    @Test
    fun openWidgetsGesturePutsThePickedWidgetOnTheHomeScreen() {
        val controller = Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val launcher = controller.get()
        TestApps.idleLoader()
        OpenWidgetsGestureHandler(launcher, null).onGestureTrigger(launcher.gestureController, null)
        // The handler asks for a widget by starting the system picker for a result, with the
        // launcher's widget request code.
        val asked = shadowOf(launcher).nextStartedActivityForResult
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, asked.intent.action)
        assertEquals(Launcher.REQUEST_PICK_APPWIDGET, asked.requestCode)
        // The picker binds the id it was given to the picked provider and answers with it.
        val id = asked.intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
        // The provider is added to the installed list and bound to the requested id before the
        // result arrives.
        val clock = AppWidgetProviderInfo().apply { provider = ComponentName("org.clock", "org.clock.ClockWidget") }
        shadowOf(AppWidgetManager.getInstance(launcher)).apply { addInstalledProvider(clock); addBoundWidget(id, clock) }
        // The returned extra carries the same id the launcher put in its request.
        shadowOf(launcher).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        ShadowLooper.idleMainLooper()
        val screen = launcher.workspace.getScreenWithId(0)
        // single fails both when no view on screen 0 carries the id and when more than one does.
        val placed = (0 until screen.childCount).mapNotNull { screen.getChildAt(it).tag as? LauncherAppWidgetInfo }.single { it.appWidgetId == id }
        assertEquals(clock.provider, placed.providerName)
        controller.destroy()
    }
}
