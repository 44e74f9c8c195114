/*
 * Maps each MethodToInvoke constant's ordinal to a fixed case number from 1 to 7. A switch over
 * the enum can then index this table instead of relying on the ordinals themselves.
 */
package jaltetix;

public abstract class ProtoMethodSwitchMap {
    /**
     * Sized to the enum's length at runtime; a slot for a constant not assigned below stays 0,
     * which matches no case.
     */
    public static final int[] $SwitchMap$jaltetix$ProtoMethod = new int[MethodToInvoke.values().length];

    static {
        // Each assignment is guarded separately, so a constant missing from the runtime enum
        // raises NoSuchFieldError only for its own slot and leaves the others filled.
        try {
            $SwitchMap$jaltetix$ProtoMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$jaltetix$ProtoMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$jaltetix$ProtoMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$jaltetix$ProtoMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$jaltetix$ProtoMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            $SwitchMap$jaltetix$ProtoMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$jaltetix$ProtoMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
