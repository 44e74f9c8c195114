/*
 * Presents a list of package fragment providers as a single provider. Fragment lookups visit each
 * provider in list order and append into one list, and subpackage lookups merge every provider's
 * names into a HashSet. contains holds only when each provider reports the name, and debugName
 * serves as the string form.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CompositePackageFragmentProvider implements PackageFragmentProvider2 {
    public final List providers;
    public final String debugName;

    public CompositePackageFragmentProvider(List list, String str) {
        Intrinsics.checkNotNullParameter(str, "debugName");
        this.providers = list;
        this.debugName = str;
        // Calling size makes a null provider list fail at construction rather than at the first
        // lookup.
        list.size();
        CollectionUtils2.toMutableList((Iterable) list).size();
    }

    @Override
    public final List getPackageFragments(AnnotationKey annotationKey) {
        Intrinsics.checkNotNullParameter(annotationKey, "fqName");
        ArrayList arrayList = new ArrayList();
        for (PackageFragmentProvider packageFragmentProvider : (List<PackageFragmentProvider>) this.providers) {
            CoroutineScopes.collectFragments(packageFragmentProvider, annotationKey, arrayList);
        }
        return CollectionUtils2.toList(arrayList);
    }

    @Override
    public final Collection getSubPackagesOf(AnnotationKey annotationKey, ValueMapper valueMapper) {
        Intrinsics.checkNotNullParameter(annotationKey, "fqName");
        Intrinsics.checkNotNullParameter(valueMapper, "nameFilter");
        // The HashSet drops names reported by more than one provider and does not keep provider
        // order.
        HashSet hashSet = new HashSet();
        Iterator it = this.providers.iterator();
        while (it.hasNext()) {
            hashSet.addAll(((PackageFragmentProvider) it.next()).getSubPackagesOf(annotationKey, valueMapper));
        }
        return hashSet;
    }

    @Override
    public final String toString() {
        return this.debugName;
    }

    @Override
    public final boolean contains(AnnotationKey annotationKey) {
        Intrinsics.checkNotNullParameter(annotationKey, "fqName");
        List list = this.providers;
        // An empty provider list skips the loop and yields true; otherwise the first provider
        // without the name ends the check with false.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (!CoroutineScopes.hasFqName((PackageFragmentProvider) it.next(), annotationKey)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final void collectPackageFragments(AnnotationKey annotationKey, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(annotationKey, "fqName");
        for (PackageFragmentProvider packageFragmentProvider : (List<PackageFragmentProvider>) this.providers) {
            CoroutineScopes.collectFragments(packageFragmentProvider, annotationKey, arrayList);
        }
    }
}
