/*
 * Callable that fetches up to MAX_SUGGESTIONS web suggestions for the request's query from the
 * search provider of the algorithm's context; kind is stored, but call does not read it.
 */
package jaltetix;

import java.util.List;
import java.util.concurrent.Callable;

/** Fetches the web suggestions of an app search request from the current search provider. */
public final class SearchTask implements Callable<List<String>> {
    public static final int MAX_SUGGESTIONS = 5;
    public final int kind;
    public final AppSearchAlgorithm algorithm;
    public final SearchRequest request;

    public SearchTask(int kind, AppSearchAlgorithm algorithm, SearchRequest request) {
        this.kind = kind;
        this.algorithm = algorithm;
        this.request = request;
    }

    @Override
    public List<String> call() {
        // The provider is cast to WebSearchProvider, so a provider of any other type throws
        // ClassCastException here.
        return ((ch.android.launcher.globalsearch.providers.web.WebSearchProvider) SearchUtilsKt.getSearchProvider(algorithm.context))
                .getSuggestions(request.query, MAX_SUGGESTIONS);
    }
}
