/*
 * Event types for messages, each carrying the fixed number that getNumber reports rather than its
 * ordinal.
 */
package jaltetix;

public enum MessageEventType implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    private final int number_;

    MessageEventType(int i) {
        this.number_ = i;
    }

    @Override // jaltetix.ProtoEnum
    public int getNumber() {
        return this.number_;
    }
}
