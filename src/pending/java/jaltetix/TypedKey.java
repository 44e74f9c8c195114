/*
 * Key made from a class and a Long, both passed straight to KeyBase.
 */
package jaltetix;

public final class TypedKey extends KeyBase {
    public TypedKey(Class clazz, Long l) {
        super(clazz, l);
    }
}
