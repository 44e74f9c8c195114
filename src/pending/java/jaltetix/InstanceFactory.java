/*
 * Creator that builds a new ConfiguredInstance on each create() call, passing it the four
 * dependencies, resolver, listener and config read from the shared InstanceParams at that moment.
 */
package jaltetix;

public final class InstanceFactory implements InstanceCreator {
    public final InstanceParams params;

    public InstanceFactory(InstanceParams params) {
        this.params = params;
    }

    @Override
    public final Object create() {
        InstanceParams params = this.params;
        Dependency first = params.first;
        Resolver resolver = params.resolver;
        InstanceListener listener = params.listener;
        Dependency second = params.second;
        return new ConfiguredInstance(first, second, params.third, params.fourth, resolver, listener, params.config);
    }
}
