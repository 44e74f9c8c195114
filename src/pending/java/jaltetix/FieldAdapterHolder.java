package jaltetix;

public final class FieldAdapterHolder {
    public ChartDataSource propertyAdapter;
    public ListDataWrapper colorAdapter;
    public ListDataWrapper gradientAdapter;
    public ListDataWrapper scalarAdapter;
    public ListDataWrapper pointAdapter;
    /**
     * These names must match the JSON keys exactly, including case.
     */
    public static final JsonReaderOptions effectNames = JsonReaderOptions.of("ef");

    public static final JsonReaderOptions nameValueNames = JsonReaderOptions.of("nm", "v");
}
