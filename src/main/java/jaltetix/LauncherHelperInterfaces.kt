package jaltetix

import com.airbnb.lottie.parser.moshi.JsonReader
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import java.io.IOException

// The interfaces LauncherHelper (and WeatherTypeContext) implement, written from what LauncherHelper
// overrides: each holds only those members. Those LauncherHelper overrides nothing of are markers.

/** Answers whether the helper is enabled. */
interface KE {
    fun a(): Boolean
}

/** Builds the type of a flexible-type reference read from metadata (kotlin-reflect's flexible deserializer). */
interface hs1 {
    fun N(proto: ProtoBuf.Type, flexibleId: String, lowerBound: SimpleType, upperBound: SimpleType): KotlinType
}

/** Reports problems met while reading class metadata (kotlin-reflect's error reporter). */
interface RQ {
    fun l(descriptor: CallableMemberDescriptor)
    fun y(descriptor: ClassDescriptor, unresolvedSuperClasses: ArrayList<*>)
}

/** The neighbours of a node in a graph walk (the supertypes of a class). */
interface Kz {
    fun h0(current: Any?): Iterable<*>
}

/** Whether a function of a class is available on this platform. */
interface Qu0 {
    fun d(classDescriptor: ClassDescriptor, function: SimpleFunctionDescriptor): Boolean
}

/** Something that can be shut down. */
interface eN0 {
    fun shutdown()
}

/** Parses a value from animation JSON, scaled (Lottie's value parser). */
interface Jw {
    @Throws(IOException::class)
    fun c0(reader: JsonReader, scale: Float): Any
}

interface Zn1
interface jm1
interface qw
interface Wb
interface aF0
interface OK
interface w60
