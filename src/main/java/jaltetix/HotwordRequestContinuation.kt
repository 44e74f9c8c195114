/*
 * Builds one HotwordRequest from the app configuration carried in a ClientRequest and passes it to
 * the client's api for sending, as the body of a coroutine lambda that takes a CoroutineScope. The
 * coroutine machinery calls create to bind a fresh instance to its completion, invoke starts that
 * instance, and invokeSuspend does the work. Each configured placement becomes one Imp holding its
 * native assets, creative id, install-date extras and size. The list of Imps is then joined with
 * app, device, regulation and user data into the request. The only shared state is the client and
 * request captured by the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package jaltetix

import com.lorrovia.app.android.hotwords.data.models.App
import com.lorrovia.app.android.hotwords.data.models.Asset
import com.lorrovia.app.android.hotwords.data.models.Cm
import com.lorrovia.app.android.hotwords.data.models.CmX
import com.lorrovia.app.android.hotwords.data.models.Device
import com.lorrovia.app.android.hotwords.data.models.Ext
import com.lorrovia.app.android.hotwords.data.models.ExtX
import com.lorrovia.app.android.hotwords.data.models.ExtXX
import com.lorrovia.app.android.hotwords.data.models.Geo
import com.lorrovia.app.android.hotwords.data.models.HotwordRequest
import com.lorrovia.app.android.hotwords.data.models.HwParams
import com.lorrovia.app.android.hotwords.data.models.Imp
import com.lorrovia.app.android.hotwords.data.models.Native
import com.lorrovia.app.android.hotwords.data.models.NativeX
import com.lorrovia.app.android.hotwords.data.models.Publisher
import com.lorrovia.app.android.hotwords.data.models.Regs
import com.lorrovia.app.android.hotwords.data.models.Request
import com.lorrovia.app.android.hotwords.data.models.Title
import com.lorrovia.app.android.hotwords.data.models.User
import com.lorrovia.app.android.hotwords.domain.models.AppConfig
import com.lorrovia.app.android.hotwords.domain.models.ClientRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Arity 2 matches the scope and continuation parameters of Function2, and every instance made by
 * create receives the same captured client and request.
 */
class HotwordRequestContinuation(
    completion: Continuation<Any?>,
    val client: HotwordClient,
    val request: ClientRequest
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The incoming value is ignored, and a new instance is made so each run gets its own
     * completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HotwordRequestContinuation(completion as Continuation<Any?>, client, request)
    }

    /**
     * Starts the run at once, using a successful Unit result as the first resume value.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as HotwordRequestContinuation).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure handed in by the resuming caller before any work is done.
        result.getOrThrow()
        val id = request.placementId
        val config = request.appConfig
        // Filled in placement order, so the request's impressions follow config.placements, and an
        // empty placement list gives an empty list.
        val impressions = ArrayList<Imp>()

        for (placement in config.placements) {
            val assets = ArrayList<Asset>()

            // Each config asset maps to one Asset whose Title carries only the asset's length.
            for (asset in placement.assets) {
                var assetId = asset.id
                var required = asset.required
                var len = asset.len
                assets.add(Asset(assetId, required, Title(len)))
            }

            // The placement version is set twice, once inside NativeX and again on the wrapping
            // Request.
            val native =
                Native(
                    Request(
                        NativeX(
                            assets,
                            placement.context,
                            placement.contextSubtype,
                            placement.plcmtcnt,
                            placement.plcmttype,
                            placement.version
                        ),
                        placement.version
                    )
                )
            // Falls back to the placement's creative id when no placement id was given
            val creativeId = if (StringUtils.isBlank(id)) placement.crid else id
            val cmtype = CmX(creativeId, config.typeTag)
            // Install date as a UTC calendar day
            val timeZone = TimeZone.getTimeZone("UTC")
            // The formatter is given this same UTC calendar, so the day is computed in UTC. For
            // example, an installDate of 86_399_999 ms still formats as the epoch's first day,
            // while 86_400_000 ms moves to the next day.
            val cal = Calendar.getInstance(timeZone)
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            sdf.timeZone = timeZone
            sdf.calendar = cal
            val time = cal.apply {
                setTimeInMillis(config.installDate)
            }.getTime()
            val date = sdf.format(time)

            // The formatted date goes both here and into the v-extra string, so the two always
            // agree.
            val hwextra =
                HwParams(
                    config.clicker,
                    config.daysSinceInstall,
                    date,
                    config.installVer,
                    config.ver
                )
            // After the ind and date parts, the appended parts add the inv and crv keys, separated
            // by tildes, carrying the install version and the current version.
            val `v-extra` = ValueUtils.newBuilderThree(
                "ind=",
                date,
                "~inv="
            ).append(config.installVer).append("~crv=").append(config.ver).toString()

            // placement.id identifies the impression, and the placement size and secure flag pass
            // through unchanged.
            val imp = Imp(
                ExtX(cmtype, hwextra, `v-extra`, placement.size),
                placement.id,
                native,
                placement.secure
            )

            impressions.add(imp)

        }
        // A null app, publisher or user leaves the matching fields null instead of failing. bcat
        // is wrapped as a list only when it is present. Geo region and country are filled only
        // when device.geo is an AppConfig.Geo, and are null otherwise.
        val hotwordRequest = HotwordRequest(
            App(
                config.app?.domain,
                config.app?.name,
                config.app?.pckg,
                Publisher(Ext(Cm(config.app?.publisher?.cid))),
                config.app?.storeurl,
                config.ver
            ),
            config.at,
            if (config.bcat != null) (config.bcat)!!
                .asList() as List<String?>? else null as List<String?>?,
            Device(
                Geo(
                    if (config.device.geo is AppConfig.Geo) (config.device.geo as AppConfig.Geo).region else null,
                    if (config.device.geo is AppConfig.Geo) (config.device.geo as AppConfig.Geo).country else null
                ),
                config.device.ifa,
                config.device.ua,
                config.device.ip
            ),
            config.id,
            impressions,
            Regs(ExtXX(config.duid, config.uid)),
            config.tMax,
            User(config.user?.keywords)
        )

        // Whatever send returns becomes this coroutine's result.
        return client.api.send(hotwordRequest)
    }
}
