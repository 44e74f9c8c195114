/*
 * Supplies lazily built Java package fragments by qualified name. Every query goes through
 * getPackageFragment, including collecting, listing and asking for sub-packages.
 * getPackageFragment asks a memoized function, backed by a ConcurrentHashMap and the resolver
 * context's storage manager, for the fragment under a key that pairs the name with a builder task.
 * The resolver context is created once in the constructor, and every fragment lookup uses it.
 */
package jaltetix;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyPackageProvider implements PackageFragmentProvider2 {

    public final ResolverContext context;
    public final MemoizedFunction packageFragments;

    public LazyPackageProvider(ResolverComponents components) {
        // Builds the resolver context from the given components with fixed type-context and
        // qualifier defaults. The storage manager used below comes from this context.
        this.context = new ResolverContext(components, WeatherTypeContext.INSTANCE, new QualifierDefaults());
        DefaultValues storageManager = (DefaultValues) this.context.getStorageManager();
        storageManager.getClass();
        // The map starts sized for three entries, with load factor 1.0 and concurrency level 2.
        this.packageFragments = new MemoizedFunction(storageManager, new ConcurrentHashMap<>(3, 1.0f, 2));
    }

    @Override // jaltetix.PackageFragmentProvider2
    public final boolean isEmpty(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        ((ResolverComponents) this.context.components).settings.getClass();
        // Returns false for every name. The settings access only forces a null check.
        return false;
    }

    @Override // jaltetix.PackageFragmentProvider2
    public final void collectPackageFragments(QualifiedName fqName, ArrayList fragments) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // A null fragment is skipped rather than added to the list.
        InternalUtils.addIfNotNull(fragments, getPackageFragment(fqName));
    }

    @Override // jaltetix.PackageFragmentProvider2
    public final List getPackageFragments(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // The returned list holds zero or one fragment.
        return CollectionUtils.listOfNotNull(getPackageFragment(fqName));
    }

    public final LazyPackageFragment getPackageFragment(QualifiedName fqName) {
        ((ResolverComponents) this.context.components).settings.getClass();
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        FqNameAnnotationStub fqNameAnnotationStub = new FqNameAnnotationStub(fqName);
        // The key passes both the name and a task holding this provider and the name stub to the
        // memoized function.
        TaskInvoker taskInvoker = new TaskInvoker(19, this, fqNameAnnotationStub);
        MemoizedFunction fragments = this.packageFragments;
        fragments.getClass();
        Object fragment = fragments.invoke(new CacheKey(fqName, taskInvoker));
        if (fragment != null) {
            return (LazyPackageFragment) fragment;
        }
        // If reportNull returns, throw null raises a NullPointerException, so this method never
        // returns null.
        MemoizedFunction.reportNull(3);
        throw null;
    }

    @Override // jaltetix.PackageFragmentProvider2
    public final Collection getSubPackagesOf(QualifiedName fqName, ValueMapper nameFilter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        LazyPackageFragment packageFragment = getPackageFragment(fqName);
        List list = (List) packageFragment.subPackageNames.invoke();
        // A null sub-package list becomes the shared empty list.
        return (Collection) (list == null ? EmptyList.INSTANCE : list);
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((ResolverComponents) this.context.components).module;
    }
}
