/*
 * Interface that declares no methods, so implementing it adds only the type.
 */
package jaltetix;

public interface Tagged3 {
}
