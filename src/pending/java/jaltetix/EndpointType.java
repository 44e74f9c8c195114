/*
 * Enumerates two endpoint kinds, each tied to a fixed integer number used for lookup and display.
 */
package jaltetix;

public enum EndpointType implements cK1 {
    SDK(0),
    SGTM(1);

    private final int number;

    /**
     * Maps 0 to SDK and 1 to SGTM, and returns null for any other number.
     */
    public static EndpointType fromNumber(int number) {
        if (number == 0) {
            return SDK;
        }
        if (number != 1) {
            return null;
        }
        return SGTM;
    }

    public static gK1 internalValueMap() {
        return DH1.a;
    }

    public final int getNumber() {
        return this.number;
    }

    EndpointType(int number) {
        this.number = number;
    }

    @Override
    public final String toString() {
        return "<" + EndpointType.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.number + " name=" + name() + '>';
    }
}
