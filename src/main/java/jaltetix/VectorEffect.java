/*
 * Two ways a vector stroke can treat scaling: normal or non-scaling.
 */
package jaltetix;

public enum VectorEffect {
   None,
   NonScalingStroke
}
