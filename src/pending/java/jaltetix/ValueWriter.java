/*
 * Interface whose writers store one value each. Char, double, float, short, byte and long writes
 * take an ArrayTypeInfo and an offset. Boolean, typed and object writes take an ElementDescriptor
 * with a field or index. putNamed pairs a field and name with a descriptor.
 */
package jaltetix;

public interface ValueWriter
{

  public abstract void writeChar(ArrayTypeInfo parent, int offset, char value) ;

  public abstract void reset(ElementDescriptor descriptor) ;

  public abstract void writeDouble(ArrayTypeInfo parent, int offset, double value) ;

  public abstract void writeTyped(ElementDescriptor descriptor, int index, ValueSerializer serializer, Object value) ;

  /**
   * Unlike its siblings, this takes two ints and passes the ElementDescriptor last.
   */
  public abstract void writeInt(int parent, int offset, ElementDescriptor value) ;

  public abstract void writeFloat(ArrayTypeInfo parent, int offset, float value) ;

  public abstract void writeShort(ArrayTypeInfo parent, int offset, short value) ;

  public abstract void writeBoolean(ElementDescriptor value, int field, boolean flag) ;

  public abstract void writeByte(ArrayTypeInfo parent, int offset, byte value) ;

  public abstract void putNamed(int field, String name, ElementDescriptor value) ;

  public abstract void writeObject(ElementDescriptor value, int field, ValueSerializer serializer, Object object) ;

  public abstract void writeLong(ArrayTypeInfo parent, int offset, long value) ;

  public abstract boolean contains(ElementDescriptor descriptor) ;

}
