package jaltetix;

// Declared nowhere in the first commit: written from its caller TypeSwitchMap (the constants it names).
public enum ExpressionType {
    STRING, NUMBER, BOOLEAN, STATEMENT, UNKNOWN
}
