/*
 * Supplies package fragments for keys on demand, computing each through the subclass's
 * computePackageFragment and reading it through the memoized lookup built from the storage
 * manager. collectPackages and getPackageFragments both read through that lookup and add the
 * fragment only when it is non-null, so a key with no fragment contributes nothing.
 * getContributedDescriptors returns the empty collection whatever its arguments.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class LazyPackageProvider2 implements PackageFragmentProvider2 {
    public final MetadataFinder finder;
    public PackageComponents scope;
    public final ModuleInfo moduleDescriptor;
    public final StorageManager storage;
    public final MemoizedLookup fragments;

    public LazyPackageProvider2(DefaultValues storageManager, ClassMetadataFinder metadataFinder, ModuleInfoImpl moduleInfo) {
        this.storage = storageManager;
        this.finder = metadataFinder;
        this.moduleDescriptor = moduleInfo;
        // The lookup is created once per provider, so repeated queries for a key go through the
        // same cache.
        this.fragments = storageManager.createMemoizedFunction(new ArrayCreator(this, 24));
    }

    @Override // jaltetix.PackageFragmentProvider2
    public final void collectPackages(AnnotationKey annotationKey, ArrayList arrayList) {
        annotationKey.getClass();
        // A null fragment is skipped, leaving the list unchanged.
        InternalUtils.addIfNotNull(arrayList, this.fragments.invoke(annotationKey));
    }

    public abstract PackageFragment computePackageFragment(AnnotationKey annotationKey);

    @Override // jaltetix.PackageFragmentProvider2
    public final Collection getContributedDescriptors(AnnotationKey annotationKey, Function1 function1) {
        annotationKey.getClass();
        function1.getClass();
        return EmptyCollection.INSTANCE;
    }

    @Override // jaltetix.PackageFragmentProvider2
    public final List getPackageFragments(AnnotationKey annotationKey) {
        annotationKey.getClass();
        // Gives a list of one fragment, or an empty list when the key has none.
        return NullUtils.listOfNotNull(this.fragments.invoke(annotationKey));
    }

    @Override // jaltetix.PackageFragmentProvider2
    public final boolean hasPackage(AnnotationKey annotationKey) {
        annotationKey.getClass();
        MemoizedLookup lookup = this.fragments;
        // Reading the cache map directly starts no computation; a missing value or the COMPUTING
        // marker sends the call to computePackageFragment instead of the lookup.
        Object obj = lookup.cache.get(annotationKey);
        // An already computed value is reused; otherwise the fragment is looked up directly
        return (obj != null && obj != ComputationState.COMPUTING ? (FragmentDescriptor) lookup.invoke(annotationKey) : computePackageFragment(annotationKey)) == null;
    }
}
