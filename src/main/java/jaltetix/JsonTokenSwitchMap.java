/*
 * Translates Moshi token ordinals into case numbers: NUMBER is 1, BEGIN_ARRAY is 2, BEGIN_OBJECT
 * is 3, and any other token is 0.
 */
package jaltetix;

import com.squareup.moshi.JsonReader;

public abstract class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$jaltetix$JsonTokenKind = new int[JsonReader.Token.values().length];

    static {
        // Separate try blocks let a token that is missing at run time leave its slot at zero
        // without failing class loading.
        try {
            $SwitchMap$jaltetix$JsonTokenKind[JsonReader.Token.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$JsonTokenKind[JsonReader.Token.BEGIN_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$JsonTokenKind[JsonReader.Token.BEGIN_OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
