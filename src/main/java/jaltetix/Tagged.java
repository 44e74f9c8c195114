/*
 * Declares an empty marker interface with no members to implement.
 */
package jaltetix;

public interface Tagged {}
