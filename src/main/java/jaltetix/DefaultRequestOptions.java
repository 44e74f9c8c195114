/*
 * Concrete subclass that adds nothing, so RequestOptionsBase can be created as a plain options
 * object.
 */
package jaltetix;

public class DefaultRequestOptions extends RequestOptionsBase {
}
