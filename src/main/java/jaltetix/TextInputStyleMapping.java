/*
 * A lookup table from MicroTalsanoTextInputStyle ordinals to switch case numbers. Only FORM is
 * mapped, to 1, and every other constant's slot stays 0.
 */
package jaltetix;

import com.talsano.surveys.entities.attributes.MicroTalsanoTextInputStyle;

public abstract class TextInputStyleMapping {
    public static final int[] $SwitchMap$com$talsano$surveys$entities$attributes$MicroTalsanoTextInputStyle;

    static {
        int[] mapping = new int[MicroTalsanoTextInputStyle.values().length];
        try {
            mapping[MicroTalsanoTextInputStyle.FORM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talsano$surveys$entities$attributes$MicroTalsanoTextInputStyle = mapping;
    }
}
