package jaltetix

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext

// The types of WeatherTypeContext.S0, Firebase Crashlytics' report encoder set-up (its
// AutoCrashlyticsReportEncoder: each report type is registered with its encoder, twice: the type and
// its AutoValue implementation). The report types and encoders exist nowhere else: declared here from
// those lines only. They carry no fields here, so an encoder writes nothing; nothing in the tree calls S0.

/** The report types, in S0's order: each abstract type, then its implementation. */
abstract class Yx
class md : Yx()
abstract class Xx
class vd : Xx()
abstract class Fx
class wd : Fx()
abstract class Ex
class xd : Ex()
abstract class Wx
class Vd : Wx()
abstract class Vx
class Ud : Vx()
abstract class Gx
class zd : Gx()
abstract class Ux
class Bd : Ux()
abstract class Ox
class Cd : Ox()
abstract class Mx
class Dd : Mx()
abstract class Lx
class Hd : Lx()
abstract class Kx
class Jd : Kx()
abstract class Ix
class Fd : Ix()
abstract class Ax
class pd : Ax()
abstract class zx
class qd : zx()
abstract class Jx
class Gd : Jx()
abstract class Hx
class Ed : Hx()
abstract class Bx
class rd : Bx()
abstract class Nx
class Ld : Nx()
abstract class Px
class Nd : Px()
abstract class Qx
class Od : Qx()
abstract class Tx
class Sd : Tx()
abstract class Sx
class Qd : Sx()
abstract class Rx
class Rd : Rx()
abstract class Dx
class sd : Dx()
abstract class Cx
class td : Cx()

/** An encoder of a report type: S0 registers its single instance [a] for the type and its implementation. */
abstract class CrashReportEncoder : ObjectEncoder<Any> {
    override fun encode(value: Any, context: ObjectEncoderContext) = Unit
}

class pc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = pc() } }
class vc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = vc() } }
class sc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = sc() } }
class tc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = tc() } }
class Lc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = Lc() } }
class Kc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = Kc() } }
class uc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = uc() } }
class Fc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = Fc() } }
class wc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = wc() } }
class yc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = yc() } }
class Bc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = Bc() } }
class Cc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = Cc() } }
class zc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = zc() } }
class nc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = nc() } }
class mc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = mc() } }
class Ac private constructor() : CrashReportEncoder() { companion object { @JvmField val a = Ac() } }
class xc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = xc() } }
class oc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = oc() } }
class Dc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = Dc() } }
class Ec private constructor() : CrashReportEncoder() { companion object { @JvmField val a = Ec() } }
class Gc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = Gc() } }
class Jc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = Jc() } }
class Hc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = Hc() } }
class Ic private constructor() : CrashReportEncoder() { companion object { @JvmField val a = Ic() } }
class qc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = qc() } }
class rc private constructor() : CrashReportEncoder() { companion object { @JvmField val a = rc() } }
