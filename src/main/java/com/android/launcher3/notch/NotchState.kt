package com.android.launcher3.notch

/** What the notch is doing. */
enum class NotchState { SHOWN, HIDDEN, LONG_PRESSED, DRAG_ANIMATION, EXPANSION }
