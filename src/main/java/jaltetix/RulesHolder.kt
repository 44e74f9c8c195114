package jaltetix

import android.os.Build
import com.lorrovia.app.platform.nativetheme.model.RuleConfig

/** A theme config level (default, manufacturer, device) holding its rules (the Kotlin form of RuleProvider). */
interface RulesHolder {
    val rules: List<RuleConfig>

    /** The first rule whose OS version is the running SDK level, as RuleProvider.getMatchingRule. */
    fun getMatchingRule(): RuleConfig? = rules.firstOrNull { it.osVersion == Build.VERSION.SDK_INT }
}
