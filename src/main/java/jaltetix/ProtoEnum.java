package jaltetix;

// Declared nowhere in the first commit: written from its implementors (OsType, MessageEventType), the
// protobuf enum contract of a wire number.
public interface ProtoEnum {
    int getNumber();
}
