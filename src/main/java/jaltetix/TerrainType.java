/*
 * Enum of terrain kinds, each carrying a string value returned by getValue.
 */
package jaltetix;

public enum TerrainType {
    SEA(""),
    GROUND("ground");
    
    private final String value;

    TerrainType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
