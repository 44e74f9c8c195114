/*
 * Operating system kinds, each tied to a fixed number that getNumber returns.
 */
package jaltetix;

public enum OsType implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    private final int number;

    OsType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
