/*
 * Holds one property handle created from a reference to this class.
 */
package jaltetix;

public final class PropertyReferences {
    public static final PropertyHandle[] delegates = {ReflectionSupport.FACTORY.propertyOf(new OwnerClassReference(PropertyReferences.class))};
}
