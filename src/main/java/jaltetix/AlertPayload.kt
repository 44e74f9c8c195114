package jaltetix

import android.os.Parcel
import android.os.Parcelable

/**
 * A received push message as the radar receiver gets it under "radar_notification_data": its data
 * map (channel, type, title, body, cta). Written from its callers (`RadarNotificationReceiver`,
 * `GlobalAlertHandler2`, `GlobalAlertHandler`).
 */
class AlertPayload(private val data: Map<String, String>) : Parcelable {
    fun getData(): Map<String, String> = data

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(data.size)
        data.forEach { (key, value) -> dest.writeString(key); dest.writeString(value) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertPayload> {
            override fun createFromParcel(source: Parcel) =
                AlertPayload((0 until source.readInt()).associate { source.readString()!! to source.readString()!! })

            override fun newArray(size: Int) = arrayOfNulls<AlertPayload>(size)
        }
    }
}
