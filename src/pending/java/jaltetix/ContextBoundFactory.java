/*
 * Provider that builds a ContextBoundService from a context and a dependency bundle drawn from its
 * two value providers.
 */
package jaltetix;

import android.content.Context;

public final class ContextBoundFactory implements Provider {
    public final ValueProvider contextProvider;
    public final ValueProvider configProvider;

    public ContextBoundFactory(ContextProvider contextProvider, ServiceFactory3 configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each call creates a new service, reading both providers again.
        return new ContextBoundService((Context) this.contextProvider.get(), (DependencyBundle) this.configProvider.get());
    }
}
