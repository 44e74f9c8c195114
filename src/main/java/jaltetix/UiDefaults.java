package jaltetix;

/** The default int that ViewInsetsPadder reads (written from that caller). */
public final class UiDefaults {
    public static int value;
}
