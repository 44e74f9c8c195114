/*
 * Empty abstract base class with no members, so subclasses supply all behavior.
 */
package jaltetix;

public abstract class SealedBase {}
