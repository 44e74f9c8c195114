package jaltetix;

public final class InvisibleFakeStatus extends VisibilityLevel2 {
    public static final InvisibleFakeStatus INVISIBLE_FAKE = new InvisibleFakeStatus("invisible_fake", false);

    public InvisibleFakeStatus(String str, boolean z) {
        super(str, z);
    }
}
