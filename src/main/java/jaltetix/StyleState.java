/*
 * Immutable style record whose constructor lets a bit mask replace chosen arguments with fixed
 * values before storing them; DEFAULT_STYLE is built with a statically created base style as its
 * parent.
 */
package jaltetix;

public final class StyleState {
    public static final StyleState DEFAULT_STYLE;
    public final boolean visible;
    public final boolean clickable;
    public final boolean pressed;
    public final boolean focusable;
    public final boolean selected;
    public final StyleState parentState;
    public final boolean checked;
    public final StyleState leftState;
    public final StyleState rightState;
    public final boolean animated;

    static {
        // Mask 1023 sets all ten bits, so every argument is replaced: visible, clickable and
        // checked become true, and the rest become false or null.
        StyleState baseStyle = new StyleState(false, false, false, false, false, null, false, null, null, false, 1023);
        // Mask 988 leaves bits 1, 2 and 32 clear, so visible and clickable stay false and
        // baseStyle is kept as parent; bits 128 and 256 then copy that parent into leftState and
        // rightState.
        DEFAULT_STYLE = new StyleState(false, false, false, false, false, baseStyle, false, null, null, false, 988);
    }

    public StyleState(boolean visible, boolean clickable, boolean pressed, boolean focusable, boolean selected, StyleState parentState, boolean checked, StyleState leftState, StyleState rightState, boolean animated, int mask) {
        visible = (mask & 1) != 0 ? true : visible;
        clickable = (mask & 2) != 0 ? true : clickable;
        pressed = (mask & 4) != 0 ? false : pressed;
        focusable = (mask & 8) != 0 ? false : focusable;
        selected = (mask & 16) != 0 ? false : selected;
        parentState = (mask & 32) != 0 ? null : parentState;
        checked = (mask & 64) != 0 ? true : checked;
        // This line reads parentState after bit 32 may have nulled it, so with bits 32 and 128
        // both set, leftState ends up null.
        leftState = (mask & 128) != 0 ? parentState : leftState;
        rightState = (mask & 256) != 0 ? parentState : rightState;
        animated = (mask & 512) != 0 ? false : animated;

        this.visible = visible;
        this.clickable = clickable;
        this.pressed = pressed;
        this.focusable = focusable;
        this.selected = selected;
        this.parentState = parentState;
        this.checked = checked;
        this.leftState = leftState;
        this.rightState = rightState;
        this.animated = animated;
    }

}
