/*
 * Lists two update kinds. Gson reads and writes them as the strings partial and full, and getValue
 * returns that same string.
 */
package jaltetix;

import com.google.gson.annotations.SerializedName;

public enum UpdateType
{
    @SerializedName("partial")
    PARTIAL("partial"), 
    @SerializedName("full")
    FULL("full");
    
    private final String value;
    
    private UpdateType(final String value) {
        this.value = value;
    }
    
    public final String getValue() {
        return this.value;
    }
}
