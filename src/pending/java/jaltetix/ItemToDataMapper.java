package jaltetix;

public final class ItemToDataMapper extends LambdaBase implements ValueMapper {
    public static final ItemToDataMapper INSTANCE = new ItemToDataMapper(1);

    public ItemToDataMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        // Any argument that is not an ItemCollection fails here with ClassCastException.
        ItemCollection items = (ItemCollection) it;
        kb.C0(items, "it");
        return CollectionUtils2.toData(items);
    }
}
