package jaltetix;

public abstract class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$jaltetix$JsonTokenKind = new int[JsonTokenKind.values().length];

    static {
        try {
            $SwitchMap$jaltetix$JsonTokenKind[JsonTokenKind.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$JsonTokenKind[JsonTokenKind.BEGIN_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$jaltetix$JsonTokenKind[JsonTokenKind.BEGIN_OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
