package jaltetix;

import kotlin.jvm.functions.Function2;

// Declared nowhere in the first commit: the two-argument function type its lambdas and suspend lambdas
// implement, which is Kotlin's Function2.
public interface BinaryFunction extends Function2 {
}
