/*
 * Serializes a blob entity as two named object fields, clearBlob and encryptedBlob, through a
 * FieldValueWriter; INSTANCE and both keys are shared.
 */
package jaltetix;

import java.io.IOException;

public final class BlobEncoder implements Encoder {
   public static final BlobEncoder INSTANCE = new BlobEncoder();
   public static final FieldDescriptor clearBlobKey = FieldDescriptor.of("clearBlob");
   public static final FieldDescriptor encryptedBlobKey = FieldDescriptor.of("encryptedBlob");

   @Override
   public final void encode(Object value, Object context) throws IOException {
      BlobEntity entity = (BlobEntity) value;
      FieldValueWriter writer = (FieldValueWriter) context;
      // Fields are read through BlobEntityImpl, so any other BlobEntity implementation throws
      // ClassCastException here.
      BlobEntityImpl blob = (BlobEntityImpl) entity;
      byte[] clearBlob = blob.clearBlob;
      writer.writeObject(clearBlobKey, clearBlob);
      writer.writeObject(encryptedBlobKey, blob.encryptedBlob);
   }
}
