package jaltetix

import android.content.Intent

/**
 * Acts as a one-argument function bound to a GestureSelectDialogFragment receiver: it stores the
 * chosen GestureHandler on the fragment, then starts its config intent for result, or saves the
 * gesture at once when there is no intent.
 */
class ReceiverConfigInvoker(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags), (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        invoke(p0 as GestureHandler)
    }

    operator fun invoke(p0: GestureHandler) {
        val x: GestureHandler = p0
        val f: GestureSelectDialogFragment = this.receiver as GestureSelectDialogFragment
        f.gestureConfig = x
        if (x.configIntent != null) {
            val intent: Intent = x.configIntent as Intent
            f.startActivityForResult(intent, f.requestCode)
        } else {
            f.saveGesture()
        }
    }
}
