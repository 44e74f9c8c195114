/*
 * Modifier that reports the PITCH type. The optional value mapper runs inside the constructor
 * before pitch is assigned, so getType returns null during that call.
 */
package jaltetix;

public final class PitchModifier extends TypedModifier {
    public final ModifierType pitch;

    public PitchModifier(ModifierOptions options, ValueMapper valueMapper) {
        super(ModifierEvaluators.DEFAULT, options);
        if (valueMapper != null) {
            valueMapper.invoke(this);
        }
        this.pitch = ModifierType.PITCH;
    }

    @Override
    public final ModifierType getType() {
        return this.pitch;
    }
}
