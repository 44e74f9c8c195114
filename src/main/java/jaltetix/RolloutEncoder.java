/*
 * Stateless encoder, shared as INSTANCE, that writes a rollout variant's rolloutId and variantId
 * to the writer under two named field descriptors.
 */
package jaltetix;

import java.io.IOException;

public final class RolloutEncoder implements Encoder {
    public static final FieldDescriptor ROLLOUT_ID = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor VARIANT_ID = FieldDescriptor.of("variantId");
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a RolloutVariant and the second a FieldValueWriter, or the
        // casts throw ClassCastException.
        RolloutVariant rolloutAssignment = (RolloutVariant) ((RolloutVariantBase) obj);
        FieldValueWriter encoderObjectContext = (FieldValueWriter) obj2;
        encoderObjectContext.writeObject(ROLLOUT_ID, rolloutAssignment.rolloutId);
        encoderObjectContext.writeObject(VARIANT_ID, rolloutAssignment.variantId);
    }
}
