/*
 * Integer IDs for the offboarding screens, with a source-only IntDef so lint checks the values
 * passed where ScreenType annotates an Int.
 */
package com.android.launcher3.offboarding

import androidx.annotation.IntDef

object OffboardingType {
    const val NONE = -1000
    const val FEEDBACK_INFO = 1000
    const val FEEDBACK_LIKE = 2000
    const val FEEDBACK_IMPROVE = 3000
    const val FEEDBACK_FINAL_PAGE = 4000

    /**
     * flag = true makes lint also accept bitwise combinations of these values.
     */
    @IntDef(
        value = [
            NONE,
            FEEDBACK_INFO,
            FEEDBACK_LIKE,
            FEEDBACK_IMPROVE,
            FEEDBACK_FINAL_PAGE,
        ],
        flag = true
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class ScreenType
}
