/*
 * Shows the licenses screen: app name, version and license texts colored for dark or light mode,
 * plus links handled by ActivityClickListener. Its binding is a lazy value from
 * ProviderDispatcher(this, 2), inflated on the first getBinding call, which has to come before
 * setContentView. Dark mode is read from ConnectionListener3 using the application context.
 */
package ch.android.launcher.settings.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityCustomLicensesBinding
import jaltetix.ActivityClickListener
import jaltetix.ConnectionListener3
import jaltetix.ProviderDispatcher

class CustomLicensesActivity : AppCompatActivity() {

    private val binding: Lazy<Any?> = lazy(
        ProviderDispatcher(this, 2)
    )

    fun getBinding(): ActivityCustomLicensesBinding {
        return binding.value as ActivityCustomLicensesBinding
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(getBinding().getRoot())
        val isDarkMode = ConnectionListener3.INSTANCE.getInstance(getApplicationContext()).isDarkMode()
        val colorId = ContextCompat.getColor(
            this,
            if (isDarkMode) R.color.search_activity_bg_dark else R.color.white
        )

        getBinding().licensesLayout.setBackgroundColor(colorId)

        // Uses the same color pairing as the About screen: the normal text colors on the dark
        // background, and the Inverse variants on white.
        val secondaryColorId = if (isDarkMode) R.color.textColorSecondary else R.color.textColorSecondaryInverse
        val primaryColor = ContextCompat.getColor(
            this,
            if (isDarkMode) R.color.textColorPrimary else R.color.textColorPrimaryInverse
        )
        val secondaryColor = ContextCompat.getColor(this, secondaryColorId)

        getBinding().tvHeaderLicenses.setTextColor(primaryColor)
        getBinding().tvAppName.setTextColor(primaryColor)
        getBinding().tvAppVersion.setTextColor(secondaryColor)
        getBinding().tvLicenses.setTextColor(primaryColor)
        getBinding().tvLicensesDescription.setTextColor(secondaryColor)
        getBinding().tvLicensesDescriptionApache.setTextColor(secondaryColor)
        // ActivityClickListener with index 0 handles the Apache link; index 1 below handles the
        // back button.
        getBinding().tvApacheLink.setOnClickListener(ActivityClickListener(this, 0))

        // The version text is set only here; the name, header and description keep their layout
        // text and receive only colors.
        val str = getString(R.string.f_version_name, "3.6.0")

        getBinding().tvAppVersion.setText(str)
        getBinding().btnBack.setOnClickListener(ActivityClickListener(this, 1))
    }
}
