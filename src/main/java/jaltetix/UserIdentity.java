package jaltetix;

public final class UserIdentity
extends SharedBase {
    public final String identifier;

    public UserIdentity(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof UserIdentity) {
            String otherIdentifier = ((UserIdentity) (SharedBase) object).identifier;
            // Only the identifier is compared, and identifier must be non-null.
            return this.identifier.equals(otherIdentifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal identifiers give equal hashes, which matches equals. The XOR only shifts the
        // value.
        return this.identifier.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
