/*
 * An abstract builder whose three with-methods each return a MessageBuilder6. self returns this
 * instance for chaining.
 */
package jaltetix;

public abstract class MessageBuilder6 extends FlexibleType {
    public abstract MessageBuilder6 withEnabled(final boolean enabled);

    public abstract MessageBuilder6 withStyle(final TypeRefiner refiner);

    public abstract MessageBuilder6 withLayout(final AttributeSet2 attributes);

    @Override
    public final MessageBuilder6 self() {
        return this;
    }
}
