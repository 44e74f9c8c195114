/*
 * Singleton Encoder; loading the class creates a FieldKey named "clsId" through FieldKey.of.
 */
package jaltetix;

public final class ClsIdSerializer implements Encoder {
    public static final ClsIdSerializer INSTANCE = new ClsIdSerializer();

    static {
        FieldKey.of("clsId");
    }

    @Override
    public final void encode(Object o, Object o2) {
        ObjectCasts.cast(o);
        FieldValueWriter writer = (FieldValueWriter) o2;
        throw null;
    }
}
