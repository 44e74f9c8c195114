/*
 * Gets the user to pick a default home app and shows a hint while the system chooser is up.
 * showHomeRoleRequest uses RoleManager's home role request when the role exists and otherwise
 * falls back to a HOME intent or the home settings screen. showChooser enables
 * FakeLauncherActivity for the length of the call, fires a HOME intent and, when remote config
 * allows, shows a prompt view as an overlay window or through a toast. addOverlayView,
 * removeViewSafely and dismissChooser share windowManager, the two views, the toast and the two
 * atomic flags, and the static chooserListener hears of each show and dismissal.
 */
package jaltetix

import android.app.role.RoleManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.IPackageManager
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.ViewCompat
import ch.android.launcher.ChooserToastActivity
import ch.android.launcher.fake_launcher.FakeLauncherActivity
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.util.MiscUtils
import com.welrovan.android.model.CustomAnalyticsEvent
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

abstract class HomeChooserController(
    @JvmField val contextRef: WeakReference<Context>
) {
	abstract fun shouldShowChooser(): Boolean

	abstract fun onStatus(status: String)

	@JvmField
	val prefsHolder = lazy { AppComponents.from(contextRef.get()!!).appPreferences }
	@JvmField
	val mainHandler = Handler(Looper.getMainLooper())
	@JvmField
	var windowManager: WindowManager? = null
	@JvmField
	var promptView: View? = null
	@JvmField
	var dialogView: View? = null
	@JvmField
	var toast: Toast? = null
	/**
	 * Set by both show paths and cleared only by dismissChooser, whose getAndSet makes
	 * chooserDismissed fire once per shown chooser.
	 */
	@JvmField
	val chooserShowing = AtomicBoolean(false)
	/**
	 * True while an overlay is attached or being attached; only the dismiss runnable or a failed
	 * attach resets it.
	 */
	@JvmField
	val attaching = AtomicBoolean(false)
	/**
	 * Pending auto-removal of the current overlay, kept so a later attach can cancel it before
	 * scheduling its own.
	 */
	@JvmField
	var dismissRunnable: Runnable? = null
	@JvmField
    var shownTime: Long = 0

	fun getPrefs(): AppPreferences2 = prefsHolder.value as AppPreferences2

	fun showHomeRoleRequest(context: Context) {
		// Timestamp, flag and listener are updated before the role check, so they change even when
		// the role is already held and nothing is launched.
		shownTime = System.currentTimeMillis()
		chooserShowing.set(true)
		chooserListener?.chooserShown()

		val roleManager = context.getSystemService<RoleManager>(RoleManager::class.java)

		// A null manager or an unavailable home role goes straight to the home settings screen in
		// the else branch.
		if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_HOME)) {
			if (!roleManager.isRoleHeld(RoleManager.ROLE_HOME)) {
				val activity = Launcher.getLauncher(context)
				val isOnBoardingDone = getPrefs()
                    .getBoolean("is_on_boarding_complete", false)
				val shownCount = getPrefs()
                    .getInt("chooser_shown_count", 0)
				val type = getPrefs()
                    .getString("chooser_type", "Primary")

				// The role request needs an activity for startActivityForResult; without one, a
				// plain HOME intent with NEW_TASK is started from the context.
				if (activity != null) {
					// Analytics and the counter run only after onboarding and while chooser_type
					// is Primary; e.g. a stored count of 2 logs strvalue2 = 3 and stores 3.
					if (isOnBoardingDone) {
						getPrefs()
                            .putLong("chooser_shown_time", System.currentTimeMillis())

						if (type == "Primary") {
							val event = CustomAnalyticsEvent.Event.newEvent("Homescreen_Chooser_Shown")
								.addProperty("strvalue", "Primary")
                                .addProperty("strvalue2", shownCount + 1)

							AnalyticsLogger.logEvent(event)

							getPrefs()
                                .putString("chooser_type", "Primary")
							getPrefs()
                                .putInt("chooser_shown_count", shownCount + 1)
						}
					}

					val roleRequestIntent = roleManager.createRequestRoleIntent(
                        RoleManager.ROLE_HOME
                    )
					// The outcome returns to the Launcher's onActivityResult under request code
					// 24543.
					activity.startActivityForResult(roleRequestIntent, 24543)
				} else {
					val intent = Intent(Intent.ACTION_MAIN)
					intent.addCategory(Intent.CATEGORY_HOME)
					intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

					context.startActivity(intent)
				}
			}
		} else {
			context.startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
		}
	}

	/** Shows the chooser; [method] names how it was asked for (the settings toolbar menu). */
	fun g(method: String) = showChooser()

	fun showChooser() {
		chooserShowing.set(true)

		val context = contextRef.get()

		if (context != null) {
			// Only on Motorola devices running Android 10 with launcher_screen_active set, this
			// records, through package manager methods reached by reflection, a last chosen
			// activity with no component for the HOME filter; any failure is swallowed and the
			// steps below still run.
			if (MiscUtils.isMotorola()) {
				if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
					if ((AppComponents.get(context).appPreferences as AppPreferences2).getBoolean("launcher_screen_active", false)) {
						try {
							val filter = IntentFilter()

							filter.addAction(Intent.ACTION_MAIN)
							filter.addCategory(Intent.CATEGORY_HOME)
							filter.addCategory(Intent.CATEGORY_DEFAULT)

							val intent = Intent(Intent.ACTION_MAIN)
							intent.addCategory(Intent.CATEGORY_HOME)
							intent.component = null

							val appGlobals = Class.forName("android.app.AppGlobals")
							val iPackageManager = appGlobals.getMethod("getPackageManager").invoke(appGlobals, *arrayOfNulls<Any>(0))

							IPackageManager::class.java.getMethod(
								"setLastChosenActivity", Intent::class.java,
								String::class.java,
								Int::class.javaPrimitiveType,
								IntentFilter::class.java,
								Int::class.javaPrimitiveType,
								ComponentName::class.java,
							).invoke(
								iPackageManager,
								intent,
								intent.resolveTypeIfNeeded(context.contentResolver),
								PackageManager.MATCH_DEFAULT_ONLY,
								filter,
								IntentFilter.MATCH_CATEGORY_EMPTY or IntentFilter.MATCH_ADJUSTMENT_NORMAL,
								intent.component,
							)
						} catch (ex: Exception) {
						}
					}
				}
			}

			val packageManager = context.packageManager
			// FakeLauncherActivity is enabled just before the HOME intent and returned to its
			// manifest default at the end of this method; DONT_KILL_APP keeps the process running
			// across both changes.
			val alias = ComponentName(context, FakeLauncherActivity::class.java)
			packageManager.setComponentEnabledSetting(
				alias,
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
				PackageManager.DONT_KILL_APP
			)

			val intent = Intent(Intent.ACTION_MAIN)
			intent.addCategory(Intent.CATEGORY_HOME)
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

			context.startActivity(intent)

			// With this flag off, only the HOME intent is sent and no prompt appears.
			if (RemoteConfig.isEnabled("show_launcher_chooser")) {
				if (MiscUtils.isDeviceInLandscapeMode(context)) {
					val inflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

					// Landscape inflates a fresh dialog view on each call and shows it as a top
					// overlay when overlay permission is granted, otherwise through showToast.
					dialogView = inflater.inflate(
						R.layout.dialog_choose_kite,
						null
					)

					if (Settings.canDrawOverlays(context)) {
						val params = WindowManager.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT,
							WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
							WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
									WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
									WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
							PixelFormat.TRANSLUCENT
						)

						params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
						params.x = 0
						params.y = 0

						addOverlayView(context, params, dialogView!!)
					} else {
						showToast(context, dialogView)
					}
				} else {
					// only rebuild the prompt when the toast has no view showing
					if (toast == null || (toast!!.view != null && toast!!.view?.isShown != true)) {
						// While the current toast is showing its view, the existing promptView is
						// reused rather than replaced.
						promptView = ChooserPrompt.textHelper.createChooserView(context)
					}

					if (Settings.canDrawOverlays(context)) {
						// Full-width overlay at the top, not focusable and not touch modal, so
						// touches outside it still reach the windows behind it.
						val params = WindowManager.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT,
							WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
							WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
									WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
									WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
							PixelFormat.TRANSLUCENT
						)

						params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
						params.x = 0
						params.y = 0

						addOverlayView(context, params, promptView!!)
					} else {
						showToast(context, promptView)
					}

					// Below Android 11 the launcher mode prefs are written as just_once after the
					// prompt is shown.
					if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
						(AppComponents.get(context).appPreferences as AppPreferences2).putBoolean(
							"preferred_launcher",
							false
						)
						(AppComponents.get(context).appPreferences as AppPreferences2).putString(
							"current_launcher_mode",
							"just_once"
						)
					}
				}
			}

			packageManager.setComponentEnabledSetting(
				alias,
				PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
				PackageManager.DONT_KILL_APP
			)
			chooserListener?.chooserShown()
		}
	}

	fun showToast(context: Context, view: View?) {
		// From Android 11 the view is ignored and ChooserToastActivity is started instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			val intent = Intent(context, ChooserToastActivity::class.java)
			intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

			context.startActivity(intent)
		} else {
			if (view == null) {
				return
			}

			// One Toast is reused across calls; dismissChooser drops it so the next call builds a
			// new one.
			if (toast == null) {
				toast = Toast(context)
			}

			// A toast whose view is still on screen is left alone, so repeated calls during its
			// LENGTH_LONG display do nothing.
			if (toast?.view == null || toast?.view?.isShown != true) {
				toast?.setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
				toast?.duration = Toast.LENGTH_LONG

				toast?.view = view
				toast?.show()
			}
		}
	}

	fun addOverlayView(context: Context, params: WindowManager.LayoutParams, view: View) {
		// getAndSet lets only one caller attach; any call while an overlay is up returns at once
		// without showing anything.
		if (attaching.getAndSet(true)) {
			return
		}

		val dismissRunnable = dismissRunnable
		try {
			if (dismissRunnable != null) {
				mainHandler.removeCallbacks(dismissRunnable)
			}

			if (windowManager == null) {
				windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
			}

			// After 5000 ms this removes the view and clears attaching, reopening addOverlayView.
			this.dismissRunnable = Runnable { removeViewSafely(view); attaching.set(false) }
			view.setOnTouchListener(ChooserTouchListener(
				this
			))

			if (!ViewCompat.isAttachedToWindow(view)) {
				if (view.parent != null) {
					removeViewSafely(view)
				}

				windowManager?.addView(view, params)
			}

			val pendingDismiss = this.dismissRunnable
			if (pendingDismiss != null) {
				mainHandler.postDelayed(pendingDismiss, 5000)
			}
		} catch (e: Exception) {
			e.message
			// Clearing the flag on failure lets a later call try again.
			attaching.set(false)
		}
	}

	fun removeViewSafely(view: View) {
		try {
			// Returns quietly for a detached view; exceptions from removeViewImmediate are
			// swallowed.
			if (!ViewCompat.isAttachedToWindow(view)) {
				return
			}

			windowManager?.removeViewImmediate(view)
		} catch (e: Exception) {
			e.message
		}
	}

	fun dismissChooser() {
		if (chooserShowing.getAndSet(false) && chooserListener != null) {
			chooserListener?.chooserDismissed()
		}

		toast?.cancel()

		toast = null

		// No window manager means addOverlayView never ran, so there are no overlays to remove.
		if (windowManager == null) {
			return
		}

		// A view is nulled only when it was attached and removed; the posted dismiss runnable
		// stays queued and later clears attaching.
		if (dialogView != null && ViewCompat.isAttachedToWindow(dialogView!!)) {
			windowManager?.removeViewImmediate(dialogView)
			dialogView = null
		}

		if (promptView != null && ViewCompat.isAttachedToWindow(promptView!!)) {
			windowManager?.removeViewImmediate(promptView)
			promptView = null
		}
	}

	companion object {
		/**
		 * Static, so one listener is shared by every controller instance.
		 */
		@JvmField
        var chooserListener: ChooserListener? = null

		@JvmStatic
        fun hasDefaultHome(context: Context): Boolean {
			val filter = Intent(Intent.ACTION_MAIN)
			filter.addCategory(Intent.CATEGORY_HOME)

			val resolveInfo = context.packageManager.resolveActivity(
				filter,
				PackageManager.MATCH_DEFAULT_ONLY
			)

			// With no default chosen, resolving HOME with MATCH_DEFAULT_ONLY yields the system
			// ResolverActivity, so this is true only when a single default home resolves.
			return resolveInfo != null && resolveInfo.activityInfo.name != "com.android.internal.app.ResolverActivity"
		}
	}
}
