/*
 * Handles a tap on the wallpaper shortcut. On first creation it lays animatingView over the tapped
 * icon, applies the next daily wallpaper and finishes after one second, then logs a click event. A
 * recreated activity with non-null saved state skips all of this. The system wallpaper is written
 * on a shared background thread, while the launcher view's background is set on the main thread at
 * once.
 */
package com.android.launcher3.wallpaper

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.android.launcher3.Utilities
import com.android.launcher3.databinding.ActivityWallpaperBinding
import com.android.launcher3.util.DailyWallpaperUtils
import com.welrovan.android.model.CustomAnalyticsEvent

import java.io.FileInputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import jaltetix.AnalyticsLogger
import jaltetix.StringUtils

class WallpaperActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWallpaperBinding
    private var mLastClickTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper)
        if (savedInstanceState == null) {
            binding.animatingView.visibility = View.VISIBLE
            val sourceBounds = intent.sourceBounds
            // Without the tapped icon's bounds or a launcher instance there is nothing to animate
            // from, so the activity ends at once.
            if (sourceBounds == null || Launcher.getLauncher(this) == null) {
                finish()
                return
            }
            val layoutParams = binding.animatingView.layoutParams as FrameLayout.LayoutParams
            // The view is square and sits 3 dp above the icon, with its side equal to the icon's
            // width. Bounds (100, 400, 244, 544) give left 100, top 400 minus the gap, and width
            // and height 144.
            val gapInDp = Utilities.dpToPx(3)
            layoutParams.topMargin = sourceBounds.top - gapInDp
            layoutParams.leftMargin = sourceBounds.left
            layoutParams.width = sourceBounds.right - layoutParams.leftMargin
            layoutParams.height = layoutParams.width

            binding.animatingView.layoutParams = layoutParams
            binding.animatingView.minimumWidth = sourceBounds.bottom - sourceBounds.top
            // A call within 1500 ms of mLastClickTime returns before the wallpaper change, the
            // delayed finish and the analytics event.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return
            } else {
                mLastClickTime = SystemClock.elapsedRealtime()
            }

            val nextWallpaperBitmap = DailyWallpaperUtils.getNextWallpaperBitmap(this)
            if (!StringUtils.isBlank(nextWallpaperBitmap) && nextWallpaperBitmap.isNotEmpty()) {
                // The stream is written on the executor thread. The launcher view's background is
                // set from the same path on this thread, so the new image shows before the write
                // ends.
                executor.submit { DailyWallpaperUtils.setWallpaperBitmap(this, FileInputStream(nextWallpaperBitmap)) }
                val launcherView = Launcher.getLauncher(this).findViewById<View?>(R.id.launcher)
                launcherView?.background = Drawable.createFromPath(nextWallpaperBitmap)
                Launcher.getLauncher(this).shouldResetBackground = true
            }
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.animatingView.visibility = View.GONE
                    finish()
                },
                1000
            )

            val event = CustomAnalyticsEvent.Event.newEvent("wallpaper_icon_click")
            AnalyticsLogger.logEvent(event)
        }
    }

    override fun onStart() {
        // Passing 0, 0 turns off the window transition animation for this activity.
        overridePendingTransition(0, 0)
        super.onStart()
    }

    companion object {
        /**
         * The executor is shared by all instances and has one thread, so wallpaper writes run one
         * at a time in submission order.
         */
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    }
}
