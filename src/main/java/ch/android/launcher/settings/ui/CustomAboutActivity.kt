/*
 * Shows the About screen: app name and version, a description, a back button and up to four link
 * rows, colored for dark or light mode. The view binding and the theme holder are both lazy values
 * from CustomAboutLazyFactory, so getBinding inflates on first use, and onCreate calls it before
 * setContentView can attach the root. Link rows read their targets from RemoteConfig and get their
 * click listeners there. The companion's logAboutEvent reports About-screen interactions as a
 * custom analytics event.
 */
package ch.android.launcher.settings.ui

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityCustomAboutBinding
import com.android.launcher3.help.page.models.HelpAnswers
import com.android.launcher3.help.page.models.Model
import com.welrovan.android.model.CustomAnalyticsEvent
import jaltetix.AboutLinkClickListener
import jaltetix.ActionClickListener
import jaltetix.AnalyticsLogger
import jaltetix.ClickHandler3
import jaltetix.ColorResolverRegistry
import jaltetix.ConnectionListener3
import jaltetix.CustomAboutLazyFactory
import jaltetix.RemoteConfig
import jaltetix.StringUtils
import jaltetix.WindowUtils

class CustomAboutActivity : AppCompatActivity() {

    /**
     * Cast to ActivityCustomAboutBinding in getBinding, and every call returns the same lazily
     * created instance.
     */
    private val binding: Lazy<Any> = lazy(
        CustomAboutLazyFactory(this, 0)
    )

    /**
     * Read in onCreate as a ColorResolverRegistry to tint the back button.
     */
    private val themeHolder: Lazy<Any> = lazy(
        CustomAboutLazyFactory(this, 1)
    )

    companion object {
        @JvmStatic
        fun logAboutEvent(str: String, str2: String) {
            // The event name and eventsrc are fixed; str and str2 fill the two string properties.
            val customAnalyticsEvent = CustomAnalyticsEvent.Event.newEvent("Homescreen_Settings_Tab_Item_Used")
                .addProperty("eventsrc", "ABOUT")
                .addProperty("strvalue", str)
                .addProperty("strvalue2", str2)

            AnalyticsLogger.logEvent(customAnalyticsEvent)
        }
    }

    fun getBinding(): ActivityCustomAboutBinding {
        return binding.value as ActivityCustomAboutBinding
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(getBinding().getRoot())
        // Drives only the background and text colors; the system-bar branch below checks
        // WindowUtils.isDarkTheme instead of this flag.
        val isDarkMode = ConnectionListener3.INSTANCE.getInstance(this).isDarkMode()
        val colorId = ContextCompat.getColor(this, if (isDarkMode) R.color.search_activity_bg_dark else R.color.white)

        // Applies only from API 35 on, where the bars are set light exactly when WindowUtils
        // reports a light theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (WindowUtils.isDarkTheme(this)) {
                WindowUtils.setSystemBarsLight(getWindow(), false)
            } else {
                WindowUtils.setSystemBarsLight(getWindow(), true)
            }
        }

        getBinding().clParentAbout.setBackgroundColor(colorId)
        // Dark mode pairs the dark background with textColorPrimary and textColorSecondary; light
        // mode uses the Inverse variants on white.
        val secondaryColorId = if (isDarkMode) R.color.textColorSecondary else R.color.textColorSecondaryInverse
        val primaryColor = ContextCompat.getColor(this, if (isDarkMode) R.color.textColorPrimary else R.color.textColorPrimaryInverse)
        val secondaryColor = ContextCompat.getColor(this, secondaryColorId)

        getBinding().tvHeaderAboutUs.setTextColor(primaryColor)
        getBinding().tvAppName.setTextColor(primaryColor)
        getBinding().tvAppVersion.setTextColor(secondaryColor)
        getBinding().tvAboutUs.setTextColor(primaryColor)
        getBinding().tvAboutUsDescription.setTextColor(secondaryColor)

        // The about title is replaced with derived_app_name only when this StringUtils check
        // passes.
        if (StringUtils.matches("radarhome", "qrscanner")) {
            getBinding().tvAboutUs.setText(getString(R.string.derived_app_name))
        }

        // Of the formatted strings, only this one is displayed, in tvAppVersion.
        val str = getString(R.string.f_version_name, "3.6.0")
        val str2 = getString(R.string.p_version_name, "1.3.2")
        val noString = getString(R.string.feature_no, "")
        getBinding().tvAppVersion.setText(str)

        // Each link row is made visible only when its remote config string is
        // non-empty. Otherwise the row keeps its layout visibility. Each link type passes its own
        // index to AboutLinkClickListener.
        val privacyPolicyUrl = RemoteConfig.getString("privacy_policy_url")
        val termsOfServiceUrl = RemoteConfig.getString("terms_of_service_url")

        if (privacyPolicyUrl.length > 0) {
            getBinding().tvPrivacyPolicy.setVisibility(View.VISIBLE)
            getBinding().tvPrivacyPolicy.setOnClickListener(AboutLinkClickListener(this, privacyPolicyUrl, 0))
        }
        if (termsOfServiceUrl.length > 0) {
            getBinding().tvTermsOfServices.setVisibility(View.VISIBLE)
            getBinding().tvTermsOfServices.setOnClickListener(AboutLinkClickListener(this, termsOfServiceUrl, 1))
        }
        val uninstallInstructionsUrl = RemoteConfig.getString("uninstall_instructions_url")

        if (uninstallInstructionsUrl.length > 0) {
            // Unlike the other rows, this one uses the URL only as a condition. The click opens
            // the help answers stored under "Q5", passed to ActionClickListener with 5, and the
            // nullable cast leaves the list null if that key is absent.
            val answersMap = HelpAnswers.getAnswersMap(getApplicationContext())
            val llAnswers = answersMap.get("Q5") as List<Model?>?
            getBinding().tvUninstallInstructions.setVisibility(View.VISIBLE)
            getBinding().tvUninstallInstructions.setOnClickListener(ActionClickListener(5, this, llAnswers))
        }
        val ccpaFormUrl = RemoteConfig.getString("ccpa_form_url")

        if (ccpaFormUrl.length > 0) {
            getBinding().tvCcpa.setVisibility(View.VISIBLE)
            getBinding().tvCcpa.setOnClickListener(AboutLinkClickListener(this, ccpaFormUrl, 2))
        }
        // ClickHandler3 with 12 serves as the back button's handler.
        getBinding().btnBack.setOnClickListener(ClickHandler3(this, 12))

        val appCompatImageView = getBinding().btnBack
        // The !! requires the accent resolver to be set; if it is null, this line throws.
        val colorScheme2 = (themeHolder.value as ColorResolverRegistry).accentResolverHolder.resolver!!

        // Tints the back arrow with the resolved accent color.
        ImageViewCompat.setImageTintList(appCompatImageView, ColorStateList.valueOf(colorScheme2.resolveColor()))
    }
}
