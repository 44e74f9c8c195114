package jaltetix;

public enum PaintStyle {
    Fill,
    Stroke,
    FillStroke;

    /**
     * Built once at class init from values() and shared by every getEntries() call.
     */
    private static final qK $ENTRIES = Ex.P(values());

    public static qK getEntries() {
        return $ENTRIES;
    }
}
