/*
 * Template for decoding a collection: subclasses supply an accumulator, its starting offset and
 * per-item decoding, while decodeWith drives the loop and hands the accumulator to finishResult.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public abstract class CollectionDeserializerBase implements Qj0 {
  @Override
  public Object d(bC decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    return decodeWith(decoder);
  }

  public abstract Object createAccumulator();

  public abstract int getOffset(Object builder);

  public abstract Iterator iterate(Object collection);

  public abstract int getSize(Object collection);

  public final Object decodeWith(bC decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    Object obj = createAccumulator();
    int offset = getOffset(obj);
    cu elementDecoder = decoder.c(a());
    while (true) {
      // Indices keep coming from the element decoder until -1. Each one is shifted by the offset,
      // so an offset of 3 and an index of 0 store into slot 3.
      int index = elementDecoder.x(a());
      if (index == -1) {
        elementDecoder.a(a());
        return finishResult(obj);
      }
      decodeItem(elementDecoder, index + offset, obj, true);
    }
  }

  public abstract void decodeItem(cu compositeDecoder, int i, Object obj, boolean z);

  public abstract Object copyState(Object obj);

  public abstract Object finishResult(Object obj);
}
