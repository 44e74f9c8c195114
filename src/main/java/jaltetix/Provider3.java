package jaltetix;

/**
 * Supertype of CacheContextFactory, CompositeProviderFactory, DependencyProvider, ModuleProvider2, ProviderFactory, ProviderFactory5, RepositoryProvider, SearchProvider, ServiceFactory, ServiceFactory2, ServiceProvider, ServiceProvider2, ServiceProvider3, SingletonFactory, StringProvider, SwitchingProvider2, ViewModelFactory2: each supplies its object through get().
 */
public interface Provider3 extends ValueProvider {
}
