package jaltetix;

// Declared nowhere in the first commit: written from its caller HiddenStateSwitchMap (the constants it names).
public enum ItemVisibility {
    VISIBLE, HIDDEN, NOT_CONSIDERED, DROP
}
