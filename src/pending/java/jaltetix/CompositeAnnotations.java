/*
 * One class with three behaviours picked by kind. Kind 0 wraps a plain list; kind 1 wraps a list
 * of other ItemCollections and answers by asking each child; kind 2 holds a single AnnotationKey.
 * The list constructor stores the kind it is given, the array constructor forces 1 and the key
 * constructor sets 2. Every method switches on kind and casts delegate to the matching type, so
 * kind and delegate must always agree.
 */
package jaltetix;

import kotlin.collections.EmptyIterator;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CompositeAnnotations implements ItemCollection {
    public int kind;
    public final Object delegate;

    public CompositeAnnotations(List list, int i) {
        this.kind = i;
        // Both branches store the list, so this constructor suits kinds 0 and 1; passing 2 would
        // make findItem's cast to AnnotationKey throw.
        switch (i) {
            case 1:
                this.delegate = list;
                return;
            default:
                this.delegate = list;
                return;
        }
    }

    @Override
    public final boolean containsItem(AnnotationKey fqName) {
        switch (this.kind) {
            case 0:
                return WeatherSdk.z(this, fqName);
            case 1:
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                // Asks each child collection in turn and returns true at the first one that
                // contains the key; no children gives false.
                Iterator it = CollectionUtils2.d1((List) this.delegate).iterator();
                while (it.hasNext()) {
                    if (((ItemCollection) it.next()).containsItem(fqName)) {
                        return true;
                    }
                }
                return false;
            default:
                return WeatherSdk.z(this, fqName);
        }
    }

    @Override
    public final Annotation2 findItem(AnnotationKey fqName) {
        switch (this.kind) {
            case 0:
                return WeatherSdk.r(this, fqName);
            case 1:
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                // Kind 1 finds its answer among the child collections, using a FqNameMatcher built
                // from the requested key.
                return (Annotation2) CollectionUtils3.O(CollectionUtils3.R(CollectionUtils2.d1((List) this.delegate), new FqNameMatcher(fqName, 1)));
            default:
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                AnnotationKey fqName2 = (AnnotationKey) this.delegate;
                // Kind 2 returns the shared AnnotationMatch instance only for a key equal to the
                // stored one; any other key gives null.
                if (Intrinsics.areEqual(fqName, fqName2)) {
                    return AnnotationMatch.INSTANCE;
                }
                return null;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((List) this.delegate).isEmpty();
            case 1:
                Iterable iterable = (Iterable) this.delegate;
                // Fast path for an empty child list. Otherwise the result is empty only when every
                // child is empty: children [empty, empty] give true, and [empty, one item] gives
                // false at the second child.
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    return true;
                }
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (!((ItemCollection) it.next()).isEmpty()) {
                        return false;
                    }
                }
                return true;
            default:
                // Kind 2 reports itself as non-empty even though its iterator yields nothing.
                return false;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((List) this.delegate).iterator();
            case 1:
                // Kind 1 iterates a sequence built over the children with ItemToDataMapper and
                // NoOpTransformer, rather than iterating the children themselves.
                IteratorAdapter iteratorAdapter = CollectionUtils2.d1((List) this.delegate);
                ItemToDataMapper transformer = ItemToDataMapper.INSTANCE;
                NoOpTransformer predicate = NoOpTransformer.INSTANCE;
                return new NextValueIterator(new TransformingSequence(iteratorAdapter, transformer, predicate));
            default:
                return EmptyIterator.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return ((List) this.delegate).toString();
            default:
                // Only kind 0 prints its contents; the other kinds fall back to Object.toString.
                return super.toString();
        }
    }

    public CompositeAnnotations(AnnotationKey annotationKey) {
        this.kind = 2;
        this.delegate = annotationKey;
    }

    public CompositeAnnotations(ItemCollection[] itemCollectionArr) {
        // The array form always yields kind 1; kind is assigned again after the delegated
        // constructor has stored it.
        this(qa.a0(itemCollectionArr), 1);
        this.kind = 1;
    }
}
