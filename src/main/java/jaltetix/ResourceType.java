/*
 * Enumerates two resource kinds. Gson reads and writes each constant as its lowercase name, and
 * getValue returns that same string.
 */
package jaltetix;

import com.google.gson.annotations.SerializedName;

public enum ResourceType {
    @SerializedName("metadata")
    METADATA("metadata"),
    @SerializedName("tile")
    TILE("tile");

    private final String value;

    ResourceType(String s1) {
        this.value = s1;
    }

    public final String getValue() {
        return this.value;
    }
}
