package jaltetix

import kotlin.jvm.internal.Intrinsics

/** The renamed kotlin-stdlib checks, as far as the ad event code calls them: TaggedRunnable's event-name test. */
object LangChecks {
    @JvmStatic fun textMatches(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)
}
