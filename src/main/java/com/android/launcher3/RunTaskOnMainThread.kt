/*
 * Runs a function after an optional coroutine delay, with no delay when it is zero.
 */
package com.android.launcher3

import kotlinx.coroutines.delay

suspend fun runTaskOnMainThread(taskDelay: Long, function: () -> Unit) {
    if (taskDelay != 0L) delay(taskDelay)
    function()
}
