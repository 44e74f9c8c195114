/*
 * Gives implementers one shared IndexedLambda constant, built with argument 9.
 */
package jaltetix;

public interface SharedConstants {
    IndexedLambda DEFAULT = new IndexedLambda(9);
}
