package jaltetix

import android.os.IBinder
import android.os.IInterface

// The types ValueUtils names, declared nowhere: written from ValueUtils, with only what it uses.

/** Supertype of ValueUtils; it declares no members of its own. */
interface HelperContract

/** A marker ValueUtils.rejectNonNull accepts only as null. */
interface LegacyMarker

/** A remote service interface read from a parcel's binder. */
interface RemoteInterface : IInterface

/** Turns a binder into its [RemoteInterface]: the local object when in-process, else a proxy. */
object RemoteInterfaceStub {
    @JvmStatic
    fun asInterface(binder: IBinder?): RemoteInterface? {
        if (binder == null) return null
        val descriptor = binder.interfaceDescriptor ?: ""
        val local = binder.queryLocalInterface(descriptor)
        return local as? RemoteInterface ?: object : RemoteInterfaceProxy(binder, descriptor, 0), RemoteInterface {}
    }
}
