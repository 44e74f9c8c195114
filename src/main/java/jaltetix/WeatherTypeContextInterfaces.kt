package jaltetix

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

// The interfaces WeatherTypeContext implements that exist nowhere else, written from what it
// overrides: each holds only those members (Jw and OK are in
// LauncherHelperInterfaces.kt). Those it overrides nothing of are markers.

/** Goes on from a successful task (Play services' SuccessContinuation). */
interface J2 {
    fun A(result: Any?): Task<*>
}

/** Told the outcome of a single request. */
interface ye0 {
    fun onSuccess(result: Any?)
    fun onError(e: Throwable)
}

/** Told the outcome of a list fetch; both outcomes end the fetch ([FetchState]). */
interface Te0 {
    fun Z(list: ArrayList<*>)
    fun c(e: Exception)
}

/** A node of a persistent sorted tree (the empty node answers for itself). */
interface pl0 {
    fun F0(): pl0
    fun K0(): pl0
    fun i(): pl0
    fun m0(key: Any?, comparator: Comparator<*>): pl0
    fun getKey(): Any?
    fun getValue(): Any?
    fun isEmpty(): Boolean
    fun size(): Int
    fun J(): Boolean
}

/** Extra members a deserialized class gets (kotlin-reflect's AdditionalClassPartsProvider). */
interface Sp {
    fun K(classDescriptor: ClassDescriptor): Collection<*>
    fun M0(name: Name, classDescriptor: ClassDescriptor): Collection<*>
    fun U(classDescriptor: ClassDescriptor): Collection<*>
    fun o0(classDescriptor: ClassDescriptor): Collection<*>
}

/** The type system the type checker asks (kotlin-reflect's ClassicTypeSystemContext). */
interface Bh1 {
    fun A0(type: SimpleTypeMarker)
    fun B(first: SimpleTypeMarker, second: SimpleTypeMarker): Boolean
    fun B0(type: CapturedTypeMarker): UnwrappedType?
    fun C(type: KotlinTypeMarker): KotlinTypeMarker
    fun C0(type: KotlinTypeMarker): TypeConstructorMarker
    fun D(constructor: TypeConstructorMarker, index: Int): TypeParameterMarker
    fun D0(constructor: TypeConstructorMarker): Boolean
    fun E(constructor: TypeConstructorMarker): Boolean
    fun E0(type: KotlinTypeMarker): List<*>
    fun F(type: SimpleTypeMarker): TypeArgumentListMarker
    fun G(types: ArrayList<*>): UnwrappedType
    fun G0(receiver: CapturedTypeMarker): Boolean
    fun H(type: KotlinTypeMarker): SimpleType
    fun H0(arguments: TypeArgumentListMarker, index: Int): TypeProjection
    fun I(type: KotlinTypeMarker): Int
    fun I0(constructor: TypeConstructorMarker): Collection<*>
    fun J0(type: KotlinTypeMarker): Boolean
    fun L(type: SimpleTypeMarker, nullable: Boolean): SimpleType
    fun L0(constructor: TypeConstructorMarker): Boolean
    fun M(type: SimpleTypeMarker, constructor: TypeConstructorMarker)
    fun O(type: KotlinTypeMarker): Boolean
    fun P(receiver: KotlinTypeMarker): Boolean
    fun Q(type: KotlinTypeMarker): SimpleType?
    fun R(type: FlexibleTypeMarker): SimpleType
    fun S(receiver: TypeProjection): Boolean
    fun T(type: FlexibleTypeMarker): DynamicTypeMarker?
    fun V(first: TypeConstructorMarker, second: TypeConstructorMarker): Boolean
    fun W(type: CapturedTypeConstructorMarker): TypeProjection
    fun X(type: SimpleTypeMarker): TypeConstructorMarker
    fun a0(constructor: TypeConstructorMarker): List<*>
    fun b0(type: KotlinTypeMarker): TypeArgumentMarker
    fun e(type: SimpleTypeMarker): Boolean
    fun e0(type: DefinitelyNotNullTypeMarker): SimpleType
    fun f(type: KotlinTypeMarker): FlexibleType?
    fun g(type: KotlinTypeMarker): SimpleType
    fun g0(type: UnwrappedType): Boolean
    fun h(type: SimpleTypeMarker): Boolean
    fun i0(receiver: TypeProjection): TypeVariance
    fun j(receiver: TypeProjection): UnwrappedType
    fun j0(first: SimpleTypeMarker, second: SimpleTypeMarker): UnwrappedType
    fun k(type: SimpleTypeMarker): Boolean
    fun k0(constructor: TypeConstructorMarker): Boolean
    fun l0(type: SimpleTypeMarker): Boolean
    fun n(type: SimpleTypeMarker): Collection<*>
    fun n0(type: SimpleTypeMarker): Boolean
    fun o(type: SimpleTypeMarker): CapturedTypeMarker?
    fun p(type: SimpleTypeMarker, attributes: CaptureStatus): SimpleType?
    fun p0(constructor: TypeConstructorMarker): Boolean
    fun q(parameter: TypeParameterMarker, constructor: TypeConstructorMarker?): Boolean
    fun q0(type: SimpleTypeMarker)
    fun r(type: SimpleTypeMarker): SimpleTypeMarker
    fun r0(type: CapturedTypeMarker): CapturedTypeConstructorMarker
    fun s(type: FlexibleTypeMarker): SimpleType
    fun s0(type: SimpleTypeMarker, index: Int): TypeProjection?
    fun t0(type: CapturedTypeMarker): CaptureStatus
    fun u(constructor: TypeConstructorMarker): Boolean
    fun u0(type: SimpleTypeMarker): TypeCheckerState.SupertypesPolicy
    fun v(parameter: TypeParameterMarker): TypeVariance
    fun v0(arguments: TypeArgumentListMarker): Int
    fun w(type: SimpleTypeMarker): DefinitelyNotNullTypeMarker?
    fun w0(type: KotlinTypeMarker, index: Int): TypeProjection
    fun x(type: KotlinTypeMarker): UnwrappedType
    fun x0(type: KotlinTypeMarker)
    fun y0(constructor: TypeConstructorMarker): Int
    fun z(type: CapturedTypeMarker): Boolean
    fun z0(constructor: TypeConstructorMarker): Boolean
}

/** Resolves a Java type parameter (kotlin-reflect's TypeParameterResolver). */
interface To1 {
    fun t(javaTypeParameter: JavaTypeParameter): TypeParameterDescriptor?
}

/** A bitmap pool (Glide's BitmapPool): [b] puts, [m] and [d] get, [a] trims, [Y] clears. */
interface Vh {
    fun a(level: Int)
    fun b(bitmap: Bitmap)
    fun d(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun m(width: Int, height: Int, config: Bitmap.Config): Bitmap
    fun Y()
}

interface gN0
interface xh1
/** The message infos of lite protobuf messages (WeatherTypeContext: [zza] the info of a message class, [zzb] whether it is one). */
interface DK1 {
    fun zza(messageType: Class<*>): AK1
    fun zzb(messageType: Class<*>): Boolean
}

/** What a lite protobuf message class says of its fields (its generated work of kind 3). */
interface AK1
interface Ew
interface C60
interface FG
interface C40

/** Whether a list fetch is running; its callbacks ([Te0]) clear it. */
object FetchState {
    @JvmField
    var inProgress = false
}
