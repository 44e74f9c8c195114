package jaltetix;

public enum MapMode {
    /**
     * Each constant carries the lowercase string returned by getValue.
     */
    MAP("map"), VIEWPORT("viewport");

    private final String value;

    MapMode(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
