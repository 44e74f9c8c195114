package jaltetix;

// Declared nowhere in the first commit: written from its caller MethodToInvokeSwitchMap and the other protobuf switch maps (the constants it names).
public enum MethodToInvoke {
    GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
}
