package jaltetix;

/**
 * The lowercase hex digits a signature hash is written with. Declared nowhere; written from its one
 * caller (PackageVersionInfo.isSignatureValid).
 */
public final class SignatureDigest {
    public static final byte[] TABLE = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private SignatureDigest() {
    }
}
