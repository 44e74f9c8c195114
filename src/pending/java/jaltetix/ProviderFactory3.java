/*
 * Supplies one of three objects on demand, chosen by kind: 0 builds a DataCollectionConfig from a
 * Provider2's key, 1 builds a component through its InstanceFactory after gathering its
 * dependencies into a ScopedContainer, and any other kind builds a ContextStore. The two
 * parameters are untyped and are cast in get, so they must match the kind. Each call creates a new
 * object; nothing is cached.
 */
package jaltetix;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ProviderFactory3 implements LazySupplier {
    public final int kind;
    public final Object param1;
    public final Object param2;

    public ProviderFactory3(int kind, Object param1, Object param2) {
        this.kind = kind;
        this.param1 = param1;
        this.param2 = param2;
    }

    /**
     * Fixed to kind 2, which get handles in its default branch; the context goes in param2 and the
     * name in param1, the slots that branch reads.
     */
    public ProviderFactory3(Context context, String str) {
        this.kind = 2;
        this.param2 = context;
        this.param1 = str;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object param1 = this.param1;
        Object param2 = this.param2;
        switch (kind) {
            case 0: {
                Provider2 provider2 = (Provider2) param1;
                Context context = (Context) param2;
                String key = provider2.getKey();
                EventPublisher publisher = (EventPublisher) provider2.components.get(EventPublisher.class);
                return new DataCollectionConfig(context, key);
            }
            case 1: {
                ComponentLookup lookup = (ComponentLookup) param1;
                DependencyComponent component = (DependencyComponent) param2;
                // Fails with a NullPointerException right away if lookup is null.
                lookup.getClass();
                InstanceFactory factory = component.factory;
                ScopedContainer container = new ScopedContainer();
                HashSet direct = new HashSet();
                HashSet providers = new HashSet();
                HashSet deferred = new HashSet();
                HashSet directSets = new HashSet();
                HashSet providerSets = new HashSet();
                // Sort each declared dependency by how it is injected and whether it is a set.
                for (DependencySpec dependency : (Set<DependencySpec>) component.dependencies) {
                    // Injection 0 is direct and injection 2 deferred; any other injection value
                    // counts as a provider. Type 2 marks a set, but the deferred branch ignores
                    // it: injection 1 with type 2 goes to providerSets, injection 2 with type 2 to
                    // deferred.
                    int injection = dependency.injection;
                    int type = dependency.type;
                    ComponentKey key = dependency.key;
                    if (injection == 0) {
                        if (type == 2) {
                            directSets.add(key);
                            continue;
                        }
                        direct.add(key);
                        continue;
                    }
                    if (injection == 2) {
                        deferred.add(key);
                        continue;
                    }
                    if (type == 2) {
                        providerSets.add(key);
                        continue;
                    }
                    providers.add(key);
                }
                Set publishedEvents = component.publishedEvents;
                // A component that publishes any events also gets EventPublisher added as a direct
                // dependency.
                if (!publishedEvents.isEmpty()) {
                    direct.add(ComponentKey.of(EventPublisher.class));
                }
                // Wrapped unmodifiable so the sets cannot be changed through the container.
                container.directDependencies = Collections.unmodifiableSet(direct);
                container.providerDependencies = Collections.unmodifiableSet(providers);
                container.deferredDependencies = Collections.unmodifiableSet(deferred);
                container.setDependencies = Collections.unmodifiableSet(directSets);
                container.setProviderDependencies = Collections.unmodifiableSet(providerSets);
                container.publishedEvents = publishedEvents;
                container.delegate = lookup;
                // The factory receives the filled container, with lookup as its delegate.
                return factory.create(container);
            }
            default: {
                Context context = (Context) param2;
                String name = (String) param1;
                return new ContextStore(context, name);
            }
        }
    }
}
