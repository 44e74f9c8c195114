/*
 * Groups mutable adapter slots with the Moshi key tables that pick JSON field names by index while
 * reading.
 */
package jaltetix;

import com.squareup.moshi.JsonReader;

public final class FieldAdapterHolder {
    public ChartDataSource propertyAdapter;
    public ListDataWrapper colorAdapter;
    public ListDataWrapper gradientAdapter;
    public ListDataWrapper scalarAdapter;
    public ListDataWrapper pointAdapter;
    /**
     * These names must match the JSON keys exactly, including case.
     */
    public static final JsonReader.Options effectNames = JsonReader.Options.of("ef");

    /**
     * selectName returns 0 for "nm", 1 for "v", and -1 for any other key.
     */
    public static final JsonReader.Options nameValueNames = JsonReader.Options.of("nm", "v");
}
