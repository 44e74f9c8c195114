package jaltetix;

public abstract class AbstractMessageBuilder implements Cloneable, MessageContract {
    public abstract AbstractFlowSource newBuilder();

    public abstract AbstractMessageBuilder mergeFrom(MessageInput messageInput, KeyedRegistry keyedRegistry) throws MessageParseException;

    /**
     * Always throws. The list is first cut back to start elements. For example, size 5 and start 3
     * drop indexes 4 and 3, and the message names index 2.
     */
    public static void throwIfNullFrom(int start, ElementList elementList) {
        String message = HashUtils.join("Element at index ", elementList.size() - start, " is null.");
        // Drop every element added from the start index on before reporting the null one.
        for (int index = elementList.size() - 1; index >= start; index--) {
            elementList.remove(index);
        }
        throw new NullPointerException(message);
    }
}
