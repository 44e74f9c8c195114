/*
 * Turns geocoder results into an ordered map used as a location label. Only the first Address is
 * read: its sub-locality and locality are joined, with admin area and country as a fallback, and
 * its country code is added. A null or empty list, or any exception, logs an analytics event and
 * returns only a localized current-location string under location_address.
 */
package jaltetix;

import android.content.Context;
import android.location.Address;

import com.android.launcher3.R;
import com.welrovan.android.model.CustomAnalyticsEvent;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocationAddressHelper {
    public static final int defaultIndex = 0;

    public static LinkedHashMap buildLocationAddress(Context context, List list) {
        try {
            String.valueOf(list);
            if (list != null) {
                // Any later addresses in the list are ignored.
                Address address = (Address) CollectionsKt.firstOrNull(list);
                if (address != null) {
                    String str = "";
                    String subLocality = address.getSubLocality();
                    // Example: sub-locality Soho and locality London give "Soho, London"; with
                    // only a locality there is no leading comma.
                    if (subLocality != null && subLocality.length() != 0) {
                        str = "" + address.getSubLocality();
                    }
                    String locality = address.getLocality();
                    if (locality != null && locality.length() != 0) {
                        if (str.length() > 0) {
                            str = str.concat(", ");
                        }
                        str = str + address.getLocality();
                    }
                    // Fall back to region and country when no locality is known
                    if (str.length() == 0) {
                        String adminArea = address.getAdminArea();
                        // A null admin area or country name throws here, and the catch below turns
                        // that into the fetch-fail fallback.
                        Intrinsics.checkNotNullExpressionValue(adminArea, "getAdminArea(...)");
                        // If either part is empty, the label stays empty while country_code is
                        // still returned.
                        if (adminArea.length() > 0) {
                            String countryName = address.getCountryName();
                            Intrinsics.checkNotNullExpressionValue(countryName, "getCountryName(...)");
                            if (countryName.length() > 0) {
                                str = address.getAdminArea() + ", " + address.getCountryName();
                            }
                        }
                    }
                    // Insertion order is kept, so location_address comes before country_code,
                    // which may be null when the Address has none.
                    return MapsKt.linkedMapOf(new Pair("location_address", str), new Pair("country_code", address.getCountryCode()));
                }
            }
            // Reached for a null list, an empty list or a null first element.
            CustomAnalyticsEvent newEvent = CustomAnalyticsEvent.Event.newEvent("geocoder_empty_location");
            Intrinsics.checkNotNullExpressionValue(newEvent, "newEvent(...)");
            AnalyticsLogger.logEvent(newEvent);
            String string = context.getString(R.string.current_location_);
            return MapsKt.linkedMapOf(new Pair("location_address", string));
        } catch (Exception e) {
            CustomAnalyticsEvent newEvent2 = CustomAnalyticsEvent.Event.newEvent("geocoder_location_fetch_fail");
            Intrinsics.checkNotNullExpressionValue(newEvent2, "newEvent(...)");
            AnalyticsLogger.logEvent(newEvent2);
            String string2 = context.getString(R.string.current_location_);
            return MapsKt.linkedMapOf(new Pair("location_address", string2));
        }
    }
}
