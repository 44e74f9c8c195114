package jaltetix;

import com.google.android.gms.common.Feature;

/**
 * Unsupported-operation exception that records which Feature was missing and reports it in its
 * message.
 */
public final class MissingDependencyException extends UnsupportedOperationException {
    public final Feature missingType;

    public MissingDependencyException(Feature componentVersion) {
        this.missingType = componentVersion;
    }

    @Override
    public final String getMessage() {
        // String.valueOf makes a null feature read as "Missing null" rather than throwing.
        return "Missing ".concat(String.valueOf(this.missingType));
    }
}
