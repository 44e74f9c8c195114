/*
 * A single-method contract that turns a TransformChain into a TransformResult.
 */
package jaltetix;

public interface Transformer2 {
    TransformResult transform(TransformChain chain);
}
