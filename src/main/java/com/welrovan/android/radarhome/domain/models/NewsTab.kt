/*
 * Sealed base that holds a tab title and its NewsRequest.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep

@Keep
sealed class NewsTab(val title : String, val newsRequest: NewsRequest)
