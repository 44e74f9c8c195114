/*
 * Provider that builds a new ServiceHub on each get call by asking each of its nine providers for
 * a value and casting it to the matching parameter type. Seven providers come from the
 * constructor. The other two are static factories fixed at field initialization.
 */
package jaltetix;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceHubProvider implements ProviderFactory {
    public final ValueProvider contextProvider;
    public final ValueProvider appConfigProvider;
    public final ValueProvider repositoryProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider settingsProvider;
    /**
     * These two come from static fields rather than the constructor, so every instance uses the
     * same two providers.
     */
    public final ValueProvider primaryFactory = ThemeResolver.featureLock;
    public final ValueProvider secondaryFactory = LauncherSmartspaceRegistry.lowPriority;
    public final ValueProvider sessionProvider;

    public ServiceHubProvider(ValueProvider contextProvider, ValueProvider appConfigProvider, ValueProvider repositoryProvider, InstanceProvider clockProvider, ValueProvider executorProvider, ValueProvider settingsProvider, ValueProvider sessionProvider) {
        this.contextProvider = contextProvider;
        this.appConfigProvider = appConfigProvider;
        this.repositoryProvider = repositoryProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the ServiceHub constructor. A provider returning the wrong
        // type fails here with ClassCastException.
        return new ServiceHub((Context) this.contextProvider.get(), (AppConfig) this.appConfigProvider.get(), (Repository) this.repositoryProvider.get(), (Clock) this.clockProvider.get(), (Executor) this.executorProvider.get(), (Settings) this.settingsProvider.get(), (ScopeFactory) this.primaryFactory.get(), (ScopeFactory) this.secondaryFactory.get(), (Session) this.sessionProvider.get());
    }
}
