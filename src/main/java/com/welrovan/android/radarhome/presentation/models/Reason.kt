/*
 * Three outcome codes: success, no internet connection, or an API error.
 */
package com.welrovan.android.radarhome.presentation.models

enum class Reason {
    OK,
    NO_INTERNET,
    API_ERROR
}
