/*
 * Zero-argument lambda whose result depends on kind. Kind 0 collects every classifier, function
 * and variable descriptor of the owner, kind 2 returns the owner's known names, and other kinds
 * return one category of names through collectNames. kind is fixed at construction, so an instance
 * always answers the same question.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ScopeDescriptors extends Lambda implements Thunk {
    public final int kind;
    public final DescriptorSource owner;

    public ScopeDescriptors(DescriptorSource descriptorSource, int i) {
        super(0);
        this.kind = i;
        this.owner = descriptorSource;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KindFilter kindFilter = KindFilter.ALL;
                ScopeDefaults.INSTANCE.getClass();
                NameFilter nameFilter = NameFilter.INSTANCE;
                DescriptorSource descriptorSource = this.owner;
                // getClass throws NullPointerException when owner is null, before any lookup
                // starts.
                descriptorSource.getClass();
                Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
                LookupMode lookupMode = LookupMode.WHEN_GET_ALL_DESCRIPTORS;
                // The LinkedHashSet drops descriptors found twice and keeps the order classifiers,
                // functions, variables, which the returned list preserves.
                AbstractCollection linkedHashSet = new LinkedHashSet();
                if (kindFilter.acceptsKinds(KindFilter.CLASSIFIERS_MASK)) {
                    for (PropertyName propertyName : (Set<PropertyName>) descriptorSource.classifierNames(kindFilter, nameFilter)) {
                        nameFilter.invoke(propertyName);
                        // Classifiers are added one lookup result per name through addIfPresent,
                        // while the function and variable loops below add whole collections.
                        InternalUtils.addIfPresent(linkedHashSet, descriptorSource.findClassifier(propertyName, lookupMode));
                    }
                }
                List list = kindFilter.excludes;
                // Functions and variables are skipped when the filter's excludes list holds
                // SKIP_MEMBERS; classifiers are collected regardless.
                if (kindFilter.acceptsKinds(KindFilter.FUNCTIONS_MASK) && !list.contains(ExcludedItems.SKIP_MEMBERS)) {
                    for (PropertyName propertyName2 : (Set<PropertyName>) descriptorSource.functionNames(kindFilter, nameFilter)) {
                        nameFilter.invoke(propertyName2);
                        linkedHashSet.addAll(descriptorSource.findFunctions(propertyName2, lookupMode));
                    }
                }
                if (kindFilter.acceptsKinds(KindFilter.VARIABLES_MASK) && !list.contains(ExcludedItems.SKIP_MEMBERS)) {
                    for (PropertyName propertyName3 : (Set<PropertyName>) descriptorSource.variableNames(kindFilter)) {
                        nameFilter.invoke(propertyName3);
                        linkedHashSet.addAll(descriptorSource.findVariables(propertyName3, lookupMode));
                    }
                }
                return (Collection) CollectionUtils2.toList(linkedHashSet);
            case 1:
                return collectNames();
            case 2:
                return this.owner.knownNames();
            case 3:
                return collectNames();
            default:
                return collectNames();
        }
    }

    /**
     * Chooses the name set by kind: 1 gives classifier names and 3 gives function names, each with
     * a null name filter.
     */
    public final Set collectNames() {
        switch (this.kind) {
            case 1:
                return this.owner.classifierNames(KindFilter.CLASSIFIERS, null);
            case 3:
                return this.owner.functionNames(KindFilter.FUNCTIONS, null);
            default:
                // Reached by every kind except 1 and 3, including invoke's default branch, so
                // kinds 4 and above and negative kinds yield variable names.
                return this.owner.variableNames(KindFilter.VARIABLES);
        }
    }
}
