package com.welrovan.android.radarhome.presentation.glide

import jaltetix.BaseAppGlideModule

/**
 * Concrete subclass of BaseAppGlideModule that adds nothing of its own.
 */
class AppGlideModule: BaseAppGlideModule()
