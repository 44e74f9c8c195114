package jaltetix;

/** Renamed copy of Kotlin's no-argument function type: the real one. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
