/*
 * A protobuf-lite style message holding a repeated list of GeneratedItem entries plus optional
 * label and detail strings whose presence is tracked in bits. The static setters change a given
 * instance directly, and those that touch items first replace a read-only list with a mutable
 * copy. Builders start from the shared default instance. The d method is the runtime's dispatch
 * hook: by selector it returns a new instance, a builder, schema info, the default instance, a
 * lazily created parser, or the initialization state.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.List;

public final class GeneratedItemList extends aK1 {
    private static final GeneratedItemList DEFAULT_INSTANCE;
    private hK1 items;
    private String label;
    private String detail;
    private int bits;
    private int unusedFlags;
    private static volatile MessageParser2 PARSER;

    static {
        GeneratedItemList temp = new GeneratedItemList();
        DEFAULT_INSTANCE = temp;
        aK1.g(GeneratedItemList.class, temp);
    }

    public GeneratedItemList() {
        // Starts from the shared empty list and empty strings, so any add or set must go through
        // ensureItemsMutable first.
        this.items = EmptyProtobufList.EMPTY;
        this.label = "";
        this.detail = "";
    }

    public static GeneratedItemListBuilder newBuilderFrom(GeneratedItemList list) {
        // The builder obtained from the default instance then merges in the given list's contents.
        AbstractWrapper builder = DEFAULT_INSTANCE.k();
        builder.mergeFrom(list);
        return (GeneratedItemListBuilder) builder;
    }

    public static void setItem(GeneratedItemList list, int index, GeneratedItem item) {
        list.ensureItemsMutable();
        list.items.set(index, item);
    }

    public static void setLabel(GeneratedItemList list, String label) {
        // getClass throws NullPointerException on a null label before the has-bit or the field is
        // touched.
        label.getClass();
        // Bit 1 marks the label as present and is what hasLabel reads.
        list.bits |= 1;
        list.label = label;
    }

    public static void addAllItems(GeneratedItemList list, ArrayList items) {
        list.ensureItemsMutable();
        fJ1.b(items, list.items);
    }

    public static void addItem(GeneratedItemList list, GeneratedItem item) {
        list.ensureItemsMutable();
        list.items.add(item);
    }

    public static void clearItems(GeneratedItemList list) {
        // Resets items to the shared empty list, so the next add or set makes a fresh mutable
        // copy.
        list.items = EmptyProtobufList.EMPTY;
    }

    public static void setDetail(GeneratedItemList list, String detail) {
        detail.getClass();
        // Bit 2 marks the detail as present, separate from the label bit, so both can be set
        // together (bits == 3).
        list.bits |= 2;
        list.detail = detail;
    }

    public static GeneratedItemListBuilder newBuilder() {
        return (GeneratedItemListBuilder) DEFAULT_INSTANCE.k();
    }

    public final String getDetail() {
        return this.detail;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final boolean hasLabel() {
        return (this.bits & 1) != 0;
    }

    public final boolean hasDetail() {
        return (this.bits & 2) != 0;
    }

    // Replaces a read-only list with a mutable copy of twice its size before changes.
    public final void ensureItemsMutable() {
        // For example, a read-only list of 4 items is copied with 8 (4 << 1); the check on a
        // leaves a list that is already mutable in place.
        hK1 protobufList = this.items;
        if (!((iJ1) protobufList).a) {
            this.items = protobufList.zza(protobufList.size() << 1);
        }
    }

    // Runtime dispatch: new instance, builder, schema, default instance, parser, initialization state.
    @Override
    public final Object d(int method) {
        // The selector is translated through MethodToInvokeMap before the switch; a result that
        // matches no case falls through and throws a NullPointerException.
        switch (MethodToInvokeMap.map[method - 1]) {
            case 1: {
                return new GeneratedItemList();
            }
            
            case 2: {
                return new GeneratedItemListBuilder(GeneratedItemList.DEFAULT_INSTANCE);
            }
            
            case 3: {
                Object[] array = {"", "", GeneratedItem.class, "", "", "", Endpoint.getEndpointTypeValueMap()};
                return new bL1(GeneratedItemList.DEFAULT_INSTANCE, "", array);
            }
            
            case 4: {
                return GeneratedItemList.DEFAULT_INSTANCE;
            }
            
            case 5: {
                MessageParser2 messageParser2 = GeneratedItemList.PARSER;
                // Double-checked locking: the volatile PARSER is read again under the class lock
                // so that concurrent first calls create only one parser.
                if (messageParser2 == null) {
                    synchronized (GeneratedItemList.class) {
                        messageParser2 = GeneratedItemList.PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new DefaultSettings();
                            GeneratedItemList.PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
            }
            
            case 6: {
                // Reports 1 as the initialization state.
                return (byte)1;
            }
        }
        throw null;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final GeneratedItem getItem(int i) {
        return (GeneratedItem) this.items.get(i);
    }

    public final String getLabel() {
        return this.label;
    }
}
