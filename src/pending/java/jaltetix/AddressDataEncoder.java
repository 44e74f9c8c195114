/*
 * Encodes an address record by writing its name, code and address to a field writer under three
 * fixed keys. It uses a shared, stateless singleton.
 */
package jaltetix;

import java.io.IOException;

public final class AddressDataEncoder implements Encoder {
    public static final AddressDataEncoder INSTANCE = new AddressDataEncoder();
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor CODE_KEY = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS_KEY = FieldDescriptor.of("address");

    @Override // jaltetix.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The input is cast through AddressData to AddressDataRecord, so any other implementation
        // throws ClassCastException.
        AddressDataRecord record = (AddressDataRecord) ((AddressData) obj);
        FieldValueWriter fieldValueWriter = (FieldValueWriter) obj2;
        fieldValueWriter.writeObject(NAME_KEY, record.name);
        fieldValueWriter.writeObject(CODE_KEY, record.code);
        // The address goes through writeLong, while name and code are written as objects.
        fieldValueWriter.writeLong(ADDRESS_KEY, record.address);
    }
}
