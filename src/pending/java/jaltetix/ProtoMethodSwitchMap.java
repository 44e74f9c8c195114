package jaltetix;

public abstract class ProtoMethodSwitchMap {
    public static final int[] $SwitchMap$jaltetix$ProtoMethod = new int[ProtoMethod.values().length];

    static {
        try {
            $SwitchMap$jaltetix$ProtoMethod[ProtoMethod.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$ProtoMethod[ProtoMethod.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$jaltetix$ProtoMethod[ProtoMethod.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$jaltetix$ProtoMethod[ProtoMethod.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$jaltetix$ProtoMethod[ProtoMethod.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$jaltetix$ProtoMethod[ProtoMethod.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$jaltetix$ProtoMethod[ProtoMethod.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
