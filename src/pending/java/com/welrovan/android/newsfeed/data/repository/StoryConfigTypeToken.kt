/*
 * Captures List<StoryConfig> as a runtime type so Gson can parse JSON arrays into it.
 */
package com.welrovan.android.newsfeed.data.repository

import com.google.gson.reflect.TypeToken

import jaltetix.StoryConfig

class StoryConfigTypeToken : TypeToken<List<StoryConfig>>()
