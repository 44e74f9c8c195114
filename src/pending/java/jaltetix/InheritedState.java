package jaltetix;

public final class InheritedState extends VisibilityLevel2 {
    public static final InheritedState INHERITED;

    static {
        INHERITED = new InheritedState("inherited", false);
    }

    public InheritedState(final String s, final boolean b) {
        super(s, b);
    }
}
