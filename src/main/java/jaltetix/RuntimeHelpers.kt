package jaltetix

import kotlin.jvm.internal.Intrinsics

/**
 * The Kotlin runtime's parameter and equality checks under the name the first commit's Java files call them
 * (PackageChangeReceiver); declared nowhere, they hand on to kotlin's Intrinsics.
 */
object RuntimeHelpers {
    @JvmStatic
    fun requireNotNullParam(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun valuesEqual(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
}
