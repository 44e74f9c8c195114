/*
 * Immutable record of one call attempt, holding a value, a count of previous attempts and a
 * transparent-retry flag. The kind field records which constructor built it: 1 for call options, 2
 * for a Kotlin type. Only kind 1 gets a tagged string form.
 */
package jaltetix;

public final class CallAttempt {

    public final int kind;

    public final boolean transparentRetry;
    public final int previousAttempts;
    public final Object value;

    @Override
    public final String toString() {
        // Kind 2 falls back to Object's default class-and-hash string.
        switch (this.kind) {
            case 1:
                StringHelper createClassNameTag = CommonUtilsKt.createClassNameTag(this);
                createClassNameTag.addValue((CallOptions) this.value, "callOptions");
                createClassNameTag.addText(String.valueOf(this.previousAttempts), "previousAttempts");
                createClassNameTag.addFlag("isTransparentRetry", this.transparentRetry);
                return createClassNameTag.toString();
            default:
                return super.toString();
        }
    }

    public CallAttempt(KotlinType kotlinType, int i, boolean z) {
        this.kind = 2;
        this.value = kotlinType;
        this.previousAttempts = i;
        this.transparentRetry = z;
    }

    public CallAttempt(CallOptions callOptions, int i, boolean z) {
        this.kind = 1;
        // Only the call-options constructor rejects a null value.
        Preconditions2.checkNotNull(callOptions, "callOptions");
        this.value = callOptions;
        this.previousAttempts = i;
        this.transparentRetry = z;
    }
}
