/*
 * Hosts the widget screen: it inflates a data-bound layout, keeps the status bar shown with the
 * root padded below it, and places a WidgetsFragment in the binding's root layout. A later intent
 * carrying the close flag ends the activity with a result code and a slide transition.
 */
package com.welrovan.android.radarhome.presentation.widget.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import com.android.launcher3.R
import jaltetix.ActivityWidgetsBinding
import jaltetix.BackPressHandler
import jaltetix.WidgetsFragment

class WidgetActivity : AppCompatActivity() {
    companion object {
        const val REQUEST_CODE_NONE = 0
    }

    private var binding: ActivityWidgetsBinding? = null
    private val backPressedCallback = BackPressHandler(this, 10)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_widgets)
        val window: Window = window
        WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.statusBars())
        val root: View = (binding as ActivityWidgetsBinding).root
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // Only the top padding tracks the status bar, e.g. a 24 px inset gives padding (0, 24,
            // 0, 0); any other padding on the root is reset to zero.
            v.setPadding(0, topInset, 0, 0)
            // Returned unconsumed so that child views still receive the insets.
            insets
        }

        // Registering against this activity's lifecycle removes the callback automatically when
        // the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        intent.getBooleanExtra("is_redirected_from_home", false)
        supportFragmentManager.beginTransaction()
            .replace((binding as ActivityWidgetsBinding).rootLayout.id, WidgetsFragment()).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("close_widget_activity", false)) {
            setResult(105)
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }
}
