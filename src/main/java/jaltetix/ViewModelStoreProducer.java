/*
 * Works as a zero-argument function built around another producer function, with a result that
 * depends on switchId. Ids 0 to 10 ask the producer for a ViewModelStoreOwner and return its
 * view-model store. Id 11 resolves an alias value, id 12 copies an iterable into a list, and any
 * other id returns the producer's list, or an empty list on a peer-verification failure. The
 * producer is invoked again on every call, so nothing is cached here.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<Object> implements Function0<Object> {
    /**
     * Called once per invoke, and the type its result must have depends on switchId; a result of
     * the wrong type fails with ClassCastException at the cast.
     */
    public final Function0 producer;
    /**
     * Fixed at construction, it selects the branch in both invoke and createViewModelStore; every
     * value outside 0 to 12 takes the list-producing default.
     */
    public final int switchId;

    public ViewModelStoreProducer(Function0 function0, int id) {
        super(0);
        this.switchId = id;
        this.producer = function0;
    }

    /**
     * Every branch, default included, does the same thing, so ids 0 to 10 from invoke give
     * identical results here; a null store from the owner throws with a message naming
     * ownerProducer().viewModelStore.
     */
    public final ViewModelStore createViewModelStore() {
        int id = this.switchId;
        Function0 function0 = this.producer;
        switch (id) {
            case 0:
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            case 1:
                ViewModelStore viewModelStore2 = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore2, "ownerProducer().viewModelStore");
                return viewModelStore2;
            case 2:
                ViewModelStore viewModelStore3 = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore3, "ownerProducer().viewModelStore");
                return viewModelStore3;
            case 3:
                ViewModelStore viewModelStore4 = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore4, "ownerProducer().viewModelStore");
                return viewModelStore4;
            case 4:
                ViewModelStore viewModelStore5 = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore5, "ownerProducer().viewModelStore");
                return viewModelStore5;
            case 5:
                ViewModelStore viewModelStore6 = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore6, "ownerProducer().viewModelStore");
                return viewModelStore6;
            case 6:
                ViewModelStore viewModelStore7 = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore7, "ownerProducer().viewModelStore");
                return viewModelStore7;
            case 7:
                ViewModelStore viewModelStore8 = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore8, "ownerProducer().viewModelStore");
                return viewModelStore8;
            case 8:
                ViewModelStore viewModelStore9 = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore9, "ownerProducer().viewModelStore");
                return viewModelStore9;
            case 9:
                ViewModelStore viewModelStore10 = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore10, "ownerProducer().viewModelStore");
                return viewModelStore10;
            default:
                ViewModelStore viewModelStore11 = ((ViewModelStoreOwner) function0.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore11, "ownerProducer().viewModelStore");
                return viewModelStore11;
        }
    }

    @Override // jaltetix.Function0
    public final Object invoke() {
        int id = this.switchId;
        Function0 function0 = this.producer;
        switch (id) {
            case 0:
                return createViewModelStore();
            case 1:
                return createViewModelStore();
            case 2:
                return createViewModelStore();
            case 3:
                return createViewModelStore();
            case 4:
                return createViewModelStore();
            case 5:
                return createViewModelStore();
            case 6:
                return createViewModelStore();
            case 7:
                return createViewModelStore();
            case 8:
                return createViewModelStore();
            case 9:
                return createViewModelStore();
            case 10:
                return createViewModelStore();
            case 11:
                // An AliasValue is replaced by whatever its unwrap returns; any other
                // ResolvableValue, including null, comes back unchanged.
                ResolvableValue resolvableValue = (ResolvableValue) function0.invoke();
                return resolvableValue instanceof AliasValue ? ((AliasValue) resolvableValue).unwrap() : resolvableValue;
            case 12:
                // Copies the producer's iterable into a list in iteration order; for example, a
                // producer returning a two-element set gives a two-element list in that set's
                // order.
                return CollectionsKt.toList((Iterable) function0.invoke());
            default:
                // Reached for id 13 and above and for every negative id.
                List list;
                try {
                    // The producer may throw this checked exception without declaring it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) function0.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // A peer-verification failure from the producer becomes an empty list; other
                    // exceptions still propagate.
                    list = CollectionsKt.emptyList();
                }
                return list;
        }
    }
}
