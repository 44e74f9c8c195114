package jaltetix

import androidx.room.RoomSQLiteQuery
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.Callable
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.tan

// The types TaskHolder's roles name, declared nowhere: written from TaskHolder, with only the members
// it calls. The interfaces are those TaskHolder implements.

interface Decoder

interface ModelLoader

interface Releasable

/** Hands out the held instance (TaskHolder.getInstance). */
interface ResourceProvider {
    fun getInstance(): Any?
}

/** Creates a new instance each call (TaskHolder.create). */
interface Initializer {
    fun create(): Any?
}

/** A connection to a Play services API (kinds of TaskHolder that check it and read its service). */
interface ServiceConnector {
    fun checkConnected()
    fun getService(): Any?
}

/** A running animation: cancel tells its listeners (once started), then stops it. */
abstract class CancelableTask {
    @JvmField var notifyOnCancel = false
    @JvmField val listeners = ArrayList<RectUpdateListener>()

    abstract fun stop()
}

/** Counts the rows of a COUNT(*) query (the analytics event store's size). */
class CountQueryCallable(private val dao: AnalyticsEventDao, private val query: RoomSQLiteQuery, private val kind: Int) : Callable<Int> {
    override fun call(): Int {
        val cursor = dao.database.query(query)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    }
}

/**
 * A place on earth (latitude, longitude in degrees), or, built from a place and a time zone, the
 * sunrise/sunset calculator for it ([calculator]).
 */
class SunLocation private constructor(
    @JvmField val latitude: BigDecimal?,
    @JvmField val longitude: BigDecimal?,
    @JvmField val calculator: Any?,
) {
    constructor(latitude: Double, longitude: Double) : this(BigDecimal(latitude), BigDecimal(longitude), null)

    constructor(location: SunLocation, timeZone: TimeZone) : this(null, null, SchemaMigrator(location, timeZone))
}

/**
 * The sunrise/sunset calculator: the time of a solar event for a zenith and a date, as hours of the
 * local day, and that time as a calendar.
 */
class SchemaMigrator(private val location: SunLocation, private val timeZone: TimeZone) {
    private val latitude = location.latitude!!.toDouble()
    private val longitude = location.longitude!!.toDouble()

    /** The local time (hours) of sunrise or sunset on the date, or null when the sun does not cross the zenith. */
    fun computeEvent(zenith: FixedDecimal, date: Calendar, isSunrise: Boolean): BigDecimal? {
        date.timeZone = timeZone
        val baseLongitudeHour = longitude / 15.0
        val longitudeHour = date.get(Calendar.DAY_OF_YEAR) + ((if (isSunrise) 6.0 else 18.0) - baseLongitudeHour) / 24.0
        val meanAnomaly = 0.9856 * longitudeHour - 3.289
        var trueLongitude = meanAnomaly + 1.916 * sin(rad(meanAnomaly)) + 0.020 * sin(rad(2 * meanAnomaly)) + 282.634
        if (trueLongitude > 360.0) trueLongitude -= 360.0
        val sinDeclination = 0.39782 * sin(rad(trueLongitude))
        val cosDeclination = cos(asin(sinDeclination))
        val cosLocalHour = (cos(rad(zenith.value.toDouble())) - sinDeclination * sin(rad(latitude))) /
            (cosDeclination * cos(rad(latitude)))
        if (cosLocalHour < -1.0 || cosLocalHour > 1.0) return null
        var localHour = deg(acos(cosLocalHour))
        if (isSunrise) localHour = 360.0 - localHour
        localHour /= 15.0
        var rightAscension = deg(atan(0.91764 * tan(rad(trueLongitude))))
        if (rightAscension < 0) rightAscension += 360.0 else if (rightAscension > 360.0) rightAscension -= 360.0
        rightAscension += floor(trueLongitude / 90.0) * 90.0 - floor(rightAscension / 90.0) * 90.0
        rightAscension /= 15.0
        var meanTime = localHour + rightAscension - 0.06571 * longitudeHour - 6.622
        if (meanTime < 0) meanTime += 24.0 else if (meanTime > 24.0) meanTime -= 24.0
        var localTime = meanTime - baseLongitudeHour + timeZone.rawOffset / 3_600_000.0
        if (timeZone.inDaylightTime(date.time)) localTime += 1.0
        if (localTime > 24.0) localTime -= 24.0
        return BigDecimal(localTime).setScale(4, RoundingMode.HALF_EVEN)
    }

    private fun rad(degrees: Double) = Math.toRadians(degrees)

    private fun deg(radians: Double) = Math.toDegrees(radians)

    companion object {
        /** The event time as a calendar on the date (the day before for a negative time), or null. */
        @JvmStatic
        fun resolveCalendar(localTime: BigDecimal?, date: Calendar): Calendar? {
            if (localTime == null) return null
            val result = date.clone() as Calendar
            var time = localTime
            if (time.signum() < 0) {
                time = time.add(BigDecimal(24))
                result.add(Calendar.DAY_OF_MONTH, -1)
            }
            var hour = time.toInt()
            var minutes = time.subtract(BigDecimal(hour)).multiply(BigDecimal(60)).setScale(0, RoundingMode.HALF_EVEN).toInt()
            if (minutes == 60) {
                minutes = 0
                hour++
            }
            if (hour == 24) hour = 0
            result.set(Calendar.HOUR_OF_DAY, hour)
            result.set(Calendar.MINUTE, minutes)
            result.set(Calendar.SECOND, 0)
            return result
        }
    }
}
