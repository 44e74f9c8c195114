/*
 * Callback interface with one method, complete, which takes no arguments and returns nothing.
 */
package jaltetix;

public interface CompletionListener {

	void complete();
}
