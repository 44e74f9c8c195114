/*
 * Two-value tag that separates DATA entries from AD entries.
 */
package com.welrovan.android.radarhome.presentation.models

enum class ItemType {
    DATA,
    AD
}
