package jaltetix

import kotlinx.coroutines.CoroutineScope

// Coroutine block that hands the source to kb.E0 together with an action bound to the target.
fun forwardingBlock(source: fR, target: kw0): suspend CoroutineScope.() -> Unit = {
    kb.E0(source, ForwardToTarget(target, null))
}
