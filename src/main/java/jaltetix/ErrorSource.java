package jaltetix;

/**
 * The source of ErrorReporter's kind 0 (its first constructor); ErrorReporter calls no member of it.
 */
public interface ErrorSource {
}
