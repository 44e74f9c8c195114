package jaltetix;

/**
 * Syntax level a proto file declares: proto2, proto3 or editions.
 */
public enum ProtoSyntax {
    PROTO2,
    PROTO3,
    EDITIONS
}
