/*
 * Turns a geocoder Address list into a two-key map, then turns that map into a location result.
 * addressToMap reads only the first address. It builds a display label from sub-locality and
 * locality, falls back to admin area plus country, and then to a fixed text. It also records
 * events when the admin area or country name is missing. toLocationData reads the same two keys
 * back and pairs them with the coordinates it is given. It returns an error result for an empty
 * map, which is what addressToMap yields for a null or empty list.
 */
package jaltetix;

import android.app.Application;
import android.location.Address;

import com.lorrovia.app.android.weathersdk.domain.models.CurrentLocation;
import com.lorrovia.app.android.weathersdk.domain.models.GeoData;

import java.util.LinkedHashMap;
import java.util.List;

public final class GeocodingRepository implements GeocodingSource {
    public final Application application;
    public GeocodingRepository(Application application) {
        this.application = application;
    }

    public static LinkedHashMap addressToMap(List list) {
        String str;
        String str2;
        String str3;
        LinkedHashMap result;
        if (list == null) {
            return new LinkedHashMap();
        }
        if (list.isEmpty()) {
            return new LinkedHashMap();
        }
        Address address = (Address) list.get(0);
        String subLocality = address.getSubLocality();
        if (subLocality == null || subLocality.length() == 0) {
            str = "";
        } else {
            str = ValueUtils.concatTwo("", address.getSubLocality());
        }
        String locality = address.getLocality();
        boolean z = true;
        if (locality == null || locality.length() == 0) {
            str2 = str;
        } else {
            // The separator is added only when a sub-locality came first, so a locality on its own
            // gets no leading comma.
            if (str.length() > 0) {
                str = str.concat(", ");
            }
            str2 = LazyFactory.concat(str, address.getLocality());
        }
        // Fall back to "admin area, country" when no locality is known
        if (str2.length() == 0) {
            String adminArea = address.getAdminArea();
            // Admin area and country are used only as a pair. If either is empty, the label stays
            // empty and the fixed text below takes over.
            if (adminArea == null || adminArea.length() == 0) {
                str3 = str2;
            } else {
                String countryName = address.getCountryName();
                if (countryName == null || countryName.length() == 0) {
                    str3 = str2;
                } else {
                    str3 = LazyFactory.concatThree(address.getAdminArea(), ", ", address.getCountryName());
                }
            }
        } else {
            str3 = str2;
        }
        if (str3.length() == 0) {
            str3 = "Current Location";
        }
        // These checks run for every address, whichever label was chosen. An address that has a
        // locality still logs a missing admin area or country name.
        String adminArea2 = address.getAdminArea();
        if (adminArea2 != null && adminArea2.length() != 0) {
            z = false;
        }
        if (z) {
            // With no communicator, the event is dropped after the log message.
            if (WeatherSdk.communicator == null) {
                Log2.log("##WeatherSDK##", "communicator object is null", null, 4);
            }
            SdkCommunicator g = WeatherSdk.communicator;
            if (g != null) {
                g.logEvent("geocode_admin_area_null_empty", null);
            }
        }
        String countryName2 = address.getCountryName();
        if (countryName2 == null || countryName2.length() == 0) {
            if (WeatherSdk.communicator == null) {
                Log2.log("##WeatherSDK##", "communicator object is null", null, 4);
            }
            SdkCommunicator g2 = WeatherSdk.communicator;
            if (g2 != null) {
                g2.logEvent("geocode_country_name_null_empty", null);
            }
        }
        Pair3[] pairs = new Pair3[2];
        pairs[0] = new Pair3("location_address", str3);
        // getCountryCode can return null, and the value is passed on unchecked.
        String countryCode = address.getCountryCode();
        pairs[1] = new Pair3("country_code", countryCode);
        result = ParamMapper.toLinkedMap(pairs);
        return result;
    }

    public static DataResult toLocationData(LinkedHashMap map, double d, double d2) {
        String str;
        String str2;
        String str3;
        if (map.isEmpty()) {
            ErrorModel errorModel = new ErrorModel(null, null, null, null, 15);
            ErrorInfo errorInfo = new ErrorInfo(errorModel);
            return new ErrorResult2(errorInfo);
        }
        // A missing key becomes an empty string. A value that is not a String fails the cast with
        // ClassCastException.
        Object obj = map.get("location_address");
        if (obj == null) {
            str = "";
        } else {
            str = (String) obj;
        }
        Object obj2 = map.get("country_code");
        if (obj2 == null) {
            str2 = "";
        } else {
            str2 = (String) obj2;
        }
        // Coordinates use Java's default double text, so 12.5 and -3.0 give "12.5,-3.0".
        str3 = d + "," + d2;
        CurrentLocation currentLocation = new CurrentLocation(str, str3, str2, "");
        return new Success(new GeoData(currentLocation));
    }
}
