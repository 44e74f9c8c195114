/*
 * Immutable value holding an error's body, message, exception and code, any of which may be null.
 * The main constructor nulls chosen fields through a bit mask. equals, hashCode and toString all
 * cover the same four fields, so two models with matching fields are equal and hash alike.
 */
package jaltetix;

public final class ErrorModel {

    public final String errorBody;
    public final String errorMessage;
    public final Exception exception;
    public final Integer errorCode;


    /** An error with no details (every field left at its default, null). */
    public ErrorModel() {
        this(null, null, null, null, 15);
    }

	// Each set bit of defaultsMask replaces the matching argument with null.
	public ErrorModel(String errorBody, String errorMessage, Exception exception, Integer errorCode, int defaultsMask) {
		super();
        // Bit 1 is errorBody, 2 is errorMessage, 4 is exception and 8 is errorCode, and other bits
        // are ignored; for example, mask 6 keeps errorBody and errorCode and nulls the message and
        // exception.
        this.errorBody = (defaultsMask & 1) != 0 ? null : errorBody;
        this.errorMessage = (defaultsMask & 2) != 0 ? null : errorMessage;
        this.exception = (defaultsMask & 4) != 0 ? null : exception;
        this.errorCode = (defaultsMask & 8) != 0 ? null : errorCode;
    }

	@Override
    public final boolean equals(Object o) {
        final boolean b = true;
        if (this == o) {
            return b;
        }
        if (o instanceof ErrorModel) {
            final ErrorModel other = (ErrorModel)o;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so
            // exceptions match by identity unless their class overrides equals.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.errorBody, other.errorBody) && kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, other.errorMessage) && kotlin.jvm.internal.Intrinsics.areEqual(this.exception, other.exception) && kotlin.jvm.internal.Intrinsics.areEqual(this.errorCode, other.errorCode)) {
                return b;
            }
            return false;
        }
        return false;
    }

	@Override
    public final int hashCode() {
        final String errorBody = this.errorBody;
        // Each field adds its hash, or 0 when null, and the running sum is then multiplied by 31,
        // giving ((body*31 + message)*31 + exception)*31 + code.
        int hash = (errorBody == null ? 0 : errorBody.hashCode()) * 31;
        final String errorMessage = this.errorMessage;
        hash = (hash + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        final Exception exception = this.exception;
        hash = (hash + (exception == null ? 0 : exception.hashCode())) * 31;
        final Integer errorCode = this.errorCode;
        return hash + (errorCode != null ? errorCode.hashCode() : 0);
    }

	@Override
    public final String toString() {
        return "ErrorModel(errorBody=" + this.errorBody + ", errorMessage=" + this.errorMessage + ", exception=" + this.exception + ", errorCode=" + this.errorCode + ")";
    }

}
