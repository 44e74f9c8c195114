package ch.android.launcher.globalsearch.providers.web

import android.content.Context

/** The Bing web search, whose monetised searches keep the stored URL as it is (SearchUtils.performSearch). No Bing provider is set up in the tree. */
abstract class BingWebSearchProvider(context: Context) : WebSearchProvider(context)
