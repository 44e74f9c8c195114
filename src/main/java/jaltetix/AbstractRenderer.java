/*
 * Memberless abstract base class that implements AnnotatedBase for subclasses to extend.
 */
package jaltetix;

public abstract class AbstractRenderer implements AnnotatedBase {

}
