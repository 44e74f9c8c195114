/*
 * Six onboarding states in order, each built with a step number from one to six.
 */
package com.welrovan.android.onboarding

import androidx.annotation.Keep

@Keep
enum class OnBoardingState(step: Int) {
    INTRO(1),
    SET_DEFAULT(2),
    CHOOSER_FIRST_TIME(3),
    FALLBACK(4),
    CHOOSER_SECOND_TIME(5),
    END(6);
}
