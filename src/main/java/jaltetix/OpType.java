package jaltetix;

// Declared nowhere in the first commit: written from its caller OpTypeSwitchMap (the constants it names).
public enum OpType {
    ASSIGN, CONST, CREATE_ARRAY, CREATE_OBJECT, EXPRESSION_LIST, GET, GET_INDEX, GET_PROPERTY, NULL, SET_PROPERTY, TYPEOF, UNDEFINED, VAR
}
