package jaltetix;

/**
 * Written from its one caller, ViewInsetsPadder, which reads {@code value} (an int default, 0)
 * before applying insets; the first commit declares the class nowhere.
 */
public final class UiDefaults {
    public static int value;
}
