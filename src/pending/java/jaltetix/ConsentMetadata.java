/*
 * Consent metadata entry with a name, value and type, built from a bit mask that says which
 * arguments were present.
 */
package jaltetix;

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpMetadata$Companion;

public final class ConsentMetadata {
    public static final CmpMetadata$Companion Companion = new CmpMetadata$Companion();
    public final String name;
    public final String value;
    public final String type;

    public ConsentMetadata(int seenMask, String name, String value, String type) {
        // Bit 1 is name, 2 is value and 4 is type; an absent name or value becomes empty text and
        // an absent type becomes "string", so mask 3 keeps name and value and sets type to
        // "string".
        if ((seenMask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenMask & 2) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
        if ((seenMask & 4) == 0) {
            this.type = "string";
        } else {
            this.type = type;
        }
    }
}
