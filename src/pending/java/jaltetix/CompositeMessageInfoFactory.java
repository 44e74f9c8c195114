/*
 * Combines several message-info providers and answers for a class through the first provider that
 * supports it.
 */
package jaltetix;

public final class CompositeMessageInfoFactory implements MessageInfoProvider {
  public MessageInfoProvider[] factories;

  @Override
  public boolean isSupported(Class<?> clazz) {
    for (MessageInfoProvider factory : factories) {
      if (factory.isSupported(clazz)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public MessageTypeInfo messageInfoFor(Class<?> clazz) {
    for (MessageInfoProvider factory : factories) {
      if (factory.isSupported(clazz)) {
        return factory.messageInfoFor(clazz);
      }
    }
    // Reached when no provider supports the class, which is always the case for an empty array;
    // callers can check isSupported first.
    throw new UnsupportedOperationException("No factory is available for message type: " + clazz.getName());
  }
}
