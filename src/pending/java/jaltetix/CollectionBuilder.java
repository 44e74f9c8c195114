/*
 * Builder for a collection message. Each mutator calls copyOnWrite first, then changes the wrapped
 * instance through a static CollectionMessage helper.
 */
package jaltetix;

import java.util.ArrayList;

public final class CollectionBuilder extends AbstractProtoBuilder implements MessageOrBuilder {
    public final void addItems(ArrayList arrayList) {
        copyOnWrite();
        CollectionMessage.addAllItems((CollectionMessage) this.instance, arrayList);
    }

    /**
     * Calls addItem, so the item is added to the message rather than replacing one.
     */
    public final void setItem(CollectionItem collectionItem) {
        copyOnWrite();
        CollectionMessage.addItem((CollectionMessage) this.instance, collectionItem);
    }

    public CollectionBuilder(ProtoContext protoContext) {
        super(protoContext);
    }
}
