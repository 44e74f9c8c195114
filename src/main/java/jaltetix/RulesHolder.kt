package jaltetix

import com.lorrovia.app.platform.nativetheme.model.RuleConfig

/** A theme config level (default, manufacturer, device) holding its rules. */
interface RulesHolder {
    val rules: List<RuleConfig>
}
