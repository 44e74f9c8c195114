/*
 * Captures Any as the type of a Gson TypeToken, so its reported type is Object.
 */
package com.welrovan.android.radarhome.presentation.base.utils

import com.google.gson.reflect.TypeToken

class FromJsonTypeToken : TypeToken<Any>()
