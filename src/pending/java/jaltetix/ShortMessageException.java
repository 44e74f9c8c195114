package jaltetix;

public final class ShortMessageException extends UnknownFieldIndexException {
    public ShortMessageException(String str, int kind) {
        super(str, 2);
        RuntimeChecks.checkNotNullParameter(str, "message");
    }
}
