/*
 * Abstract declaration with optional type arguments and flags, which subclasses render to a
 * connection and a completion source.
 */
package jaltetix;

public abstract class ParameterizedDeclaration {
    public final ComponentVersion[] typeArguments;
    public final boolean hasArguments;
    public final int flags;

    public ParameterizedDeclaration() {
        this.typeArguments = null;
        this.hasArguments = false;
        this.flags = 0;
    }

    public ParameterizedDeclaration(ComponentVersion[] typeArguments, boolean hasArguments, int flags) {
        this.typeArguments = typeArguments;
        // Stays false for a null array even when the caller asks for arguments.
        this.hasArguments = hasArguments && typeArguments != null;
        this.flags = flags;
    }

    public abstract void render(AccountScopedConnection connection, CompletionSource completionSource);
}
