/*
 * Lazily builds a search provider chosen by kind. Kind 0 asks the resolver for the provider that
 * ConfigDefaults names as the default, and passes it a kind-2 factory. Kind 2, like kind 1 and
 * every other value, builds an AppSearchSearchProvider from the resolver's context.
 */
package jaltetix;

import ch.android.launcher.globalsearch.providers.AppSearchSearchProvider;

public final class ProviderFactory6 implements Function0 {
    public final int kind;
    public final SearchProviderResolver owner;

    public ProviderFactory6(SearchProviderResolver searchProviderResolver, int i) {
        this.kind = i;
        this.owner = searchProviderResolver;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SearchProviderResolver searchProviderResolver = this.owner;
        switch (i) {
            case 0:
                return searchProviderResolver.createProvider(((ConfigDefaults) ConfigDefaults.DEFAULT_RANGE.getInstance(searchProviderResolver.context)).defaultSearchProvider, new ProviderFactory6(searchProviderResolver, 2));
            case 1:
            default:
                return new AppSearchSearchProvider(searchProviderResolver.context);
        }
    }
}
