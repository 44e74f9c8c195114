/*
 * Declares the app's Glide module as a plain subclass of Glide's AppGlideModule, with no
 * overrides.
 */
package com.welrovan.android.radarhome.presentation.glide

import com.bumptech.glide.module.AppGlideModule as BaseAppGlideModule

class AppGlideModule: BaseAppGlideModule()
