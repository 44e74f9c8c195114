/*
 * Lets an implementer report its arity as a single integer count.
 */
package jaltetix;

public interface ArityFunction extends AnimationListenerMarker {
   int getArity();
}
