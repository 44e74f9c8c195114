/*
 * Declares a single no-argument callback whose perform method runs some work.
 */
package jaltetix;

public interface Action { void perform(); }
