package jaltetix

import java.io.File

/**
 * The orders of the settings' lists, picked by kind: 0, backup files newest first; 1, a font
 * family's variants by weight, upright before italic (their labels are Google-font variant names
 * such as "regular" or "700italic"); 5, the app picker's activities by label (DispatchRunnable5 case 19).
 */
class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> (b as File).lastModified().compareTo((a as File).lastModified())
        5 -> (a as android.content.pm.LauncherActivityInfo).label.toString()
            .compareTo((b as android.content.pm.LauncherActivityInfo).label.toString(), ignoreCase = true)
        else -> compareValuesBy(a as Option, b as Option,
            { SunWindowHelper.weightFromVariant(it.label).toIntOrNull() ?: 400 },
            { SunWindowHelper.isItalicVariant(it.label) })
    }
}
