package jaltetix;

public final class MissingDependencyException extends UnsupportedOperationException {
    public final ComponentVersion missingType;

    public MissingDependencyException(ComponentVersion componentVersion) {
        this.missingType = componentVersion;
    }

    @Override
    public final String getMessage() {
        // With a null version the message reads "Missing null".
        return "Missing ".concat(String.valueOf(this.missingType));
    }
}
