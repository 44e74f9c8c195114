/*
 * Lazy supplier for one of three values of a PackageView, chosen by the kind code. Kinds 0 and 1
 * first check that the module is valid, then ask its composite fragment provider for the package's
 * fragments or for whether the package is empty. Any other kind builds the package's member scope
 * from stored results.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ScopeSupplier extends Lambda implements Function0 {
    // Selects which value of the package view is computed.
    public final int kind;
    public final PackageView owner;

    public ScopeSupplier(PackageView packageView, int i) {
        super(0);
        this.kind = i;
        this.owner = packageView;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PackageView packageView = this.owner;
        switch (i) {
            case 0: {
                ModuleInfo module = packageView.module;
                module.checkValid();
                return CoroutineScopes.collectPackageFragments((CompositePackageFragmentProvider) module.fragmentProvider.getValue(), packageView.packageName);
            }
            case 1: {
                ModuleInfo module = packageView.module;
                module.checkValid();
                return CoroutineScopes.isPackageEmpty((CompositePackageFragmentProvider) module.fragmentProvider.getValue(), packageView.packageName);
            }
            default: {
                PrefProperty[] properties = PackageView.PROPERTIES;
                ScopeView scope;
                // An empty package gets the shared EmptyScopeView and no chain is built. The
                // stored empty flag and fragment list are read through PROPERTIES entries 1 and 0.
                if ((Boolean) CoroutineScopes.getStoredValue(packageView.emptyState, properties[1])) {
                    scope = EmptyScopeView.INSTANCE;
                } else {
                    Iterable iterable = (Iterable) (List) CoroutineScopes.getStoredValue(packageView.fragments, properties[0]);
                    ArrayList list = new ArrayList<>(IterableSizes.sizeOrDefault(iterable, 10));
                    for (PackageFragment fragment : (Iterable<PackageFragment>) iterable) {
                        list.add(fragment.getScope());
                    }
                    ModuleInfo module = packageView.module;
                    PackageName packageName = packageView.packageName;
                    // The package member scope is appended after every fragment's scope, so it
                    // comes last in the chain; with two fragments, the chain holds three scopes.
                    ArrayList scopes = ListExtensions.plusElement(list, new PackageMemberScope(module, packageName));
                    // The name passed with the chain is built from the package name and the
                    // module's name.
                    scope = ChainedScopes.create("package view scope for " + packageName + " in " + module.getName(), scopes);
                }
                return scope;
            }
        }
    }
}
