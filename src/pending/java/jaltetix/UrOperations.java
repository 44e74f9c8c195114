/*
 * Operations on UrValue: combine two values, invert one, or apply a UrTransform.
 */
package jaltetix;

public interface UrOperations {
    UrValue combine(UrValue first, UrValue second);

    UrValue invert(UrValue value);

    UrValue transform(UrTransform operation, UrValue value);
}
