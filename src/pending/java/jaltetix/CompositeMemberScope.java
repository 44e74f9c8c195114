/*
 * Combines several member lookup scopes into one, under a display name. Each query is forwarded to
 * every child scope in array order and the answers are merged. Name-set queries union the
 * children's sets into insertion-ordered sets. Collection queries skip merging when there are zero
 * scopes or one scope. Classifier lookup prefers the first result that is not an expect
 * declaration. toString returns the given name, so the name serves only for display.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CompositeMemberScope implements MemberLookupScope {
    public final String name;
    public final MemberLookupScope[] scopes;

    public CompositeMemberScope(String str, MemberLookupScope[] scopes) {
        this.name = str;
        this.scopes = scopes;
    }

    @Override
    public final Set getClassifierNames() {
        return InternalUtils.flattenToSet(ArrayViews.asIterable(this.scopes));
    }

    @Override
    public final TypeHolder getContributedClassifier(PropertyName name, LookupSite lookupLocation) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lookupLocation, "location");
        // Remembers the first expect classifier seen; it is returned only if no scope yields a
        // non-expect one.
        TypeHolder typeHolderOrNull = null;
        for (MemberLookupScope scope : this.scopes) {
            TypeHolder contributedClassifier = scope.getContributedClassifier(name, lookupLocation);
            if (contributedClassifier != null) {
                // Anything that is not an InlineClassDescriptor, or is one that is not expect,
                // wins at once. For example, scopes returning [expect A, actual B] yield B, while
                // [expect A, expect C] yield A. If no scope finds anything, the result is null.
                if (!(contributedClassifier instanceof InlineClassDescriptor) || !((InlineClassDescriptor) contributedClassifier).isExpect()) {
                    return contributedClassifier;
                }
                if (typeHolderOrNull == null) {
                    typeHolderOrNull = contributedClassifier;
                }
            }
        }
        return typeHolderOrNull;
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, ValueMapper valueMapper) {
        Collection collectionA;
        Intrinsics.checkNotNullParameter(kindFilter, "kindFilter");
        Intrinsics.checkNotNullParameter(valueMapper, "nameFilter");
        MemberLookupScope[] scopeArr = this.scopes;
        int length = scopeArr.length;
        // With zero scopes the shared empty list is returned and no child is queried. With one
        // scope its result is returned as is, unmerged. With several, the results are folded
        // pairwise through mergeCollections, starting from null.
        if (length == 0) {
            collectionA = NoItemsList.INSTANCE;
        } else if (length != 1) {
            collectionA = null;
            for (MemberLookupScope scope : scopeArr) {
                collectionA = CoreUtils.mergeCollections(collectionA, scope.getContributedDescriptors(kindFilter, valueMapper));
            }
            // If the fold still leaves null, the shared empty set is returned instead, so callers
            // never receive null here.
            if (collectionA == null) {
                collectionA = NoItemsSet.INSTANCE;
            }
        } else {
            collectionA = scopeArr[0].getContributedDescriptors(kindFilter, valueMapper);
        }
        return collectionA;
    }

    @Override
    public final Set getFunctionNames() {
        // LinkedHashSet keeps the first-seen order and drops any name that several scopes report.
        LinkedHashSet set = new LinkedHashSet<>();
        for (MemberLookupScope scope : this.scopes) {
            Lists.addAllTo((Iterable) scope.getFunctionNames(), set);
        }
        return set;
    }

    @Override
    public final Collection getContributedVariables(PropertyName propertyName, LookupSite lookupLocation) {
        Collection collectionA;
        Intrinsics.checkNotNullParameter(propertyName, "name");
        Intrinsics.checkNotNullParameter(lookupLocation, "location");
        MemberLookupScope[] scopeArr = this.scopes;
        int length = scopeArr.length;
        // Follows the same zero, one or many strategy as getContributedDescriptors, querying by
        // name and lookup location instead.
        if (length == 0) {
            collectionA = NoItemsList.INSTANCE;
        } else if (length != 1) {
            collectionA = null;
            for (MemberLookupScope scope : scopeArr) {
                collectionA = CoreUtils.mergeCollections(collectionA, scope.getContributedVariables(propertyName, lookupLocation));
            }
            if (collectionA == null) {
                collectionA = NoItemsSet.INSTANCE;
            }
        } else {
            collectionA = scopeArr[0].getContributedVariables(propertyName, lookupLocation);
        }
        return collectionA;
    }

    @Override
    public final Collection getContributedFunctions(PropertyName propertyName, LookupSite lookupLocation) {
        Collection collectionA;
        Intrinsics.checkNotNullParameter(propertyName, "name");
        Intrinsics.checkNotNullParameter(lookupLocation, "location");
        MemberLookupScope[] scopeArr = this.scopes;
        int length = scopeArr.length;
        // Uses the same zero, one or many dispatch. A single scope's collection is returned
        // directly, so nothing is copied for it.
        if (length == 0) {
            collectionA = NoItemsList.INSTANCE;
        } else if (length != 1) {
            collectionA = null;
            for (MemberLookupScope scope : scopeArr) {
                collectionA = CoreUtils.mergeCollections(collectionA, scope.getContributedFunctions(propertyName, lookupLocation));
            }
            if (collectionA == null) {
                collectionA = NoItemsSet.INSTANCE;
            }
        } else {
            collectionA = scopeArr[0].getContributedFunctions(propertyName, lookupLocation);
        }
        return collectionA;
    }

    @Override
    public final Set getVariableNames() {
        // Unions the variable names in scope order, keeping only the first occurrence of each
        // duplicate.
        LinkedHashSet set = new LinkedHashSet<>();
        for (MemberLookupScope scope : this.scopes) {
            Lists.addAllTo((Iterable) scope.getVariableNames(), set);
        }
        return set;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
