/*
 * Empty interface that only inherits the members of CoroutineStateBase and adds none.
 */
package jaltetix;

public interface CoroutineState extends CoroutineStateBase {
}
