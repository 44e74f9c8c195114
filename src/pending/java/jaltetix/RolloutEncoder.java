package jaltetix;

import java.io.IOException;

public final class RolloutEncoder implements Encoder {
    public static final FieldKey ROLLOUT_ID = FieldKey.of("rolloutId");
    public static final FieldKey VARIANT_ID = FieldKey.of("variantId");
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        RolloutVariant rolloutAssignment = (RolloutVariant) ((RolloutVariantBase) obj);
        FieldValueWriter encoderObjectContext = (FieldValueWriter) obj2;
        encoderObjectContext.writeObject(ROLLOUT_ID, rolloutAssignment.rolloutId);
        encoderObjectContext.writeObject(VARIANT_ID, rolloutAssignment.variantId);
    }
}
