/*
 * Function whose argument must be a Boolean but is otherwise unused; it returns a read-only
 * wrapper around a collection built from ErrorTypeFactory.items.
 */
package jaltetix;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;

public final class CollectionWrapperFactory extends Lambda implements zV {
  public static final CollectionWrapperFactory INSTANCE = new CollectionWrapperFactory(1);

  @Override
  public final Object invoke(Object obj) {
    ((Boolean) obj).getClass();
    return new ReadOnlyCollectionWrapper((Collection) Ex.q0(ErrorTypeFactory.items));
  }

  public CollectionWrapperFactory(int i) {
    super(i);
  }
}
