/*
 * Subinterface of Session that declares no members of its own.
 */
package jaltetix;

public interface AppSession extends Session {}
