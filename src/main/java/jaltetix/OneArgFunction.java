package jaltetix;

/** Renamed copy of Kotlin's one-argument function type: the real one. */
public interface OneArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
