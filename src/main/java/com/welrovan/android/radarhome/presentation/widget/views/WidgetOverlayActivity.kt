/*
 * Shows a widget's RemoteViews in an overlay. The RemoteViews parcel from the launching intent is
 * inflated and, if its root is a RelativeLayout, added to the list layout while the icon plays a
 * slide-up animation. Clicks on the container and back presses go to shared handlers. The activity
 * finishes as soon as it stops, so it never stays in the background.
 */
package com.welrovan.android.radarhome.presentation.widget.views

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.RemoteViews
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import com.android.launcher3.R
import jaltetix.ActivityWidgetOverlayBinding
import jaltetix.BackPressHandler
import jaltetix.ClickHandler
import jaltetix.Logger2

class WidgetOverlayActivity : AppCompatActivity() {
    companion object {
        const val REQUEST_CODE_NONE = 0
    }

    private val logTag: String = "WidgetOverlayActivity"
    private var binding: ActivityWidgetOverlayBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up the binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_widget_overlay)

        val remoteViews: Parcelable? =
            intent?.extras?.let { BundleCompat.getParcelable(it, "remote_views_key", Parcelable::class.java) }

        // A missing extra, or one of another Parcelable type, skips inflation and leaves the
        // overlay empty, but its click and back handling are still installed.
        if (remoteViews is RemoteViews) {
            try {
                // Inflated with no parent; any exception thrown here or while adding the view is
                // logged below rather than ending the screen.
                val view: View? = remoteViews.apply(applicationContext, null)
                if (view is RelativeLayout) {
                    (binding as ActivityWidgetOverlayBinding).listLayout.addView(view)
                    val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up)
                    (binding as ActivityWidgetOverlayBinding).icon.startAnimation(animation)
                }
            } catch (e: Exception) {
                Logger2.log(logTag, "Exception: ${e.message}")
            }
        }

        // Handle click events
        (binding as ActivityWidgetOverlayBinding).container.setOnClickListener(ClickHandler(this, 13))

        // Handle back press
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 11))
    }

    override fun onStop() {
        super.onStop()
        finish()
    }
}
