/*
 * Function type that maps one input object to one result.
 */
package jaltetix;

public interface ValueMapper extends AnimationListenerMarker {
    Object invoke(Object input);
}
