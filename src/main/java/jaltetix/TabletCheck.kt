package jaltetix

import android.content.res.Resources

/** A tablet is a screen whose smallest width is at least 600dp. */
fun Resources.isTablet(): Boolean = configuration.smallestScreenWidthDp >= 600
