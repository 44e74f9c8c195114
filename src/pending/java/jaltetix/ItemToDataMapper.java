/*
 * Wraps CollectionUtils2.toData as a one-argument function, shared through the single INSTANCE,
 * that turns an ItemCollection into its data form.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemToDataMapper extends Lambda implements ValueMapper {
    public static final ItemToDataMapper INSTANCE = new ItemToDataMapper(1);

    public ItemToDataMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        // Any argument that is not an ItemCollection fails here with ClassCastException.
        ItemCollection items = (ItemCollection) it;
        // A null argument passes the cast but fails here, before toData runs.
        Intrinsics.checkNotNullParameter(items, "it");
        return CollectionUtils2.toData(items);
    }
}
