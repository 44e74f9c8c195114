/*
 * A flag whose isActive result is whatever FlagBase's readFlag returns; the constructor passes the
 * registry, string and int unchanged to FlagBase.
 */
package jaltetix;

public final class FlagImpl extends FlagBase {
    public FlagImpl(AppRegistry appRegistry, String str, int i) {
        super(appRegistry, str, i);
    }

    @Override // jaltetix.FlagBase
    public final boolean isActive() {
        return readFlag();
    }
}
