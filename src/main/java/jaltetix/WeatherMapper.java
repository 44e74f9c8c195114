/*
 * Turns domain weather records (daily entries, hourly entries, global alerts) and weather layer
 * styles into presentation models for the weather screens. Each static method takes one source
 * object plus display settings and returns one UI object, pulling icons from WeatherIconMapper2,
 * text from WeatherFormatter, HashUtils and StringUtils, and time labels from LauncherHelper. No
 * state is shared, so the methods can be called in any order. Two methods take an int mask whose
 * set bits discard or override the arguments passed alongside it.
 */
package jaltetix;

import android.content.Context;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.domain.models.DailyInfo;
import com.welrovan.android.radarhome.domain.models.GlobalAlert;
import com.welrovan.android.radarhome.domain.models.HourlyInfo;
import com.welrovan.android.radarhome.domain.models.Sys;
import com.welrovan.android.radarhome.domain.models.Wind;
import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData;
import com.welrovan.android.radarhome.presentation.models.HourlyForecast;
import com.welrovan.android.radarhome.presentation.models.ItemType;
import com.welrovan.android.radarhome.presentation.models.OtherWeatherAttribute;
import com.welrovan.android.radarhome.presentation.models.RainAttribute;
import com.welrovan.android.radarhome.presentation.models.SnowAttribute;
import com.welrovan.android.radarhome.presentation.models.TempUnit;
import com.welrovan.android.radarhome.presentation.models.Temperature;
import com.welrovan.android.radarhome.presentation.models.TemperatureAttribute;
import com.welrovan.android.radarhome.presentation.models.WindAttribute;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

/**
 * Holds only static methods and is declared abstract, so it acts as a namespace and is not
 * instantiated directly.
 */
public abstract class WeatherMapper {
    /**
     * Returns nine attributes in a fixed order: humidity, precipitation, pressure, wind direction,
     * wind speed, gust, cloudiness, rain, snow. Pop is a fraction scaled to percent, so 0.456
     * becomes "46 %". Pressure is truncated by the int cast. A null rain or snow amount counts as
     * 0 and sets the attribute's last flag to false. Millimetres are rounded, and inches are mm ×
     * 0.0393701 with two decimals, so 12.7 mm gives "13 mm" and "0.50 in". String.format uses the
     * default locale, so the decimal separator can vary.
     */
    public static final ArrayList buildDailyAttributes(DailyInfo dailyInfo, TempUnit tempUnit) {
        return CollectionsKt.arrayListOf(new OtherWeatherAttribute(R.string.label_humidity, R.drawable.ic_humidity_big, WeatherFormatter.formatHumidity(dailyInfo.getHumidity()), R.color.humidity_color, true), new OtherWeatherAttribute(R.string.label_precipitation, R.drawable.ic_precipitation_v2_big, HashUtils.concat(MathKt.roundToInt(dailyInfo.getPop() * 100), " %"), R.color.precipitation_color, true), new OtherWeatherAttribute(R.string.label_pressure, R.drawable.ic_pressure_big, HashUtils.concat((int) dailyInfo.getPressure(), " hPa"), R.color.pressure_color, true), new OtherWeatherAttribute(R.string.label_wind_direction, R.drawable.ic_wind_big, WeatherFormatter.formatWindDirection(dailyInfo.getDegree()), R.color.wind_direction_color, true), new WindAttribute(R.string.label_wind_speed, R.drawable.ic_wind_big, dailyInfo.getWindSpeed(), "", WeatherFormatter.formatWindSpeedImperial(dailyInfo.getWindSpeed()), WeatherFormatter.formatWindSpeedMetric(dailyInfo.getWindSpeed()), tempUnit, R.color.wind_speed_color, true, false), new WindAttribute(R.string.label_wind_gust, R.drawable.ic_wind_big, dailyInfo.getGust(), "", WeatherFormatter.formatWindSpeedImperial(dailyInfo.getGust()), WeatherFormatter.formatWindSpeedMetric(dailyInfo.getGust()), tempUnit, R.color.wind_gust_color, true, false), new OtherWeatherAttribute(R.string.label_cloudiness, R.drawable.ic_clouds_big_v2, WeatherFormatter.formatCloudiness(dailyInfo.getClouds()), R.color.cloudiness_color, true), new RainAttribute(R.string.label_rain, R.drawable.ic_rain_big, HashUtils.concat(MathKt.roundToInt(dailyInfo.getRain() != null ? dailyInfo.getRain().doubleValue() : 0.0d), " mm"), String.format("%.2f in", Arrays.copyOf(new Object[]{Double.valueOf((dailyInfo.getRain() != null ? dailyInfo.getRain().doubleValue() : 0.0d) * 0.0393701d)}, 1)), tempUnit, R.color.rain_color, dailyInfo.getRain() != null), new SnowAttribute(R.string.label_snow, R.drawable.ic_snow_big, HashUtils.concat(MathKt.roundToInt(dailyInfo.getSnow() != null ? dailyInfo.getSnow().doubleValue() : 0.0d), " mm"), String.format("%.2f in", Arrays.copyOf(new Object[]{Double.valueOf((dailyInfo.getSnow() != null ? dailyInfo.getSnow().doubleValue() : 0.0d) * 0.0393701d)}, 1)), tempUnit, R.color.snow_color, dailyInfo.getSnow() != null));
    }

    /**
     * Builds one hourly row. The forecast time is used as epoch milliseconds for the Date and for
     * both text labels.
     */
    public static HourlyForecast toHourlyForecast(HourlyInfo hourlyInfo, String timePattern, TempUnit tempUnit, String timeZone, Date date, int mask) {
        int iconRes;
        // Bit 4 of the mask enables the detailed attribute list, bit 16 clears the selected date
        boolean includeAttributes = (mask & 4) != 0;
        if ((mask & 16) != 0) {
            date = null;
        }
        // This Date is later compared with the selected date by equals, so a row counts as
        // selected only on an exact millisecond match.
        Date forecastDate = new Date(hourlyInfo.getTimeOfForecast());
        String dateLabel = LauncherHelper.formatTime(timeZone, "EEEE, dd MMMM", hourlyInfo.getTimeOfForecast());
        // Upper-casing with Locale.ROOT keeps the time label's casing independent of the device
        // language.
        String upperCase = LauncherHelper.formatTime(timeZone, timePattern, hourlyInfo.getTimeOfForecast()).toUpperCase(Locale.ROOT);
        // Both the unconverted temperature and its Celsius form are kept so the view can show
        // either unit without recomputing.
        Temperature currentTemp = WeatherFormatter.toTemperature(hourlyInfo.getMain().getTemperature());
        Temperature celsius = WeatherFormatter.toTemperature(hourlyInfo.getMain().getTemperature()).toCelsius();
        // With an empty weather list, the row falls back to the clear-sky icon and a single-space
        // description.
        if (!hourlyInfo.getWeatherList().isEmpty()) {
            iconRes = WeatherIconMapper2.getIconResource(hourlyInfo.getWeatherList().get(0).getIcon());
        } else {
            iconRes = R.drawable.ic_clear_sky;
        }
        String description = !hourlyInfo.getWeatherList().isEmpty() ? StringUtils.clip(3, hourlyInfo.getWeatherList().get(0).getDescription(), false) : " ";
        ArrayList weatherAttributes;
        // Only when bit 4 is set are five detail attributes built: humidity, feels-like,
        // cloudiness, wind speed and wind direction. Feels-like stays unconverted for imperial and
        // is converted to Celsius otherwise. A missing wind object yields speed 0 and the
        // direction text for 0 degrees.
        if (includeAttributes) {
            Wind wind = hourlyInfo.getWind();
            Double speed = wind != null ? wind.getSpeed() : null;
            double windSpeed = speed != null ? speed.doubleValue() : 0.0d;
            Integer degree = wind != null ? wind.getDegree() : null;
            weatherAttributes = CollectionsKt.arrayListOf(new OtherWeatherAttribute(R.string.label_humidity, R.drawable.ic_humidity, WeatherFormatter.formatHumidity(hourlyInfo.getMain().getHumidity()), R.color.humidity_color, true), new TemperatureAttribute(R.string.label_feels_like, R.drawable.ic_feels_like, tempUnit == TempUnit.UNIT_IMPERIAL ? WeatherFormatter.toTemperature(hourlyInfo.getMain().getFeelsLike()) : WeatherFormatter.toTemperature(hourlyInfo.getMain().getFeelsLike()).toCelsius(), R.color.feels_like_color, true), new OtherWeatherAttribute(R.string.label_cloudiness, R.drawable.ic_clouds_small_v2, WeatherFormatter.formatCloudiness(hourlyInfo.getClouds().getAll()), R.color.cloudiness_color, true), new WindAttribute(R.string.label_wind_speed, R.drawable.ic_wind, windSpeed, "", WeatherFormatter.formatWindSpeedImperial(windSpeed), WeatherFormatter.formatWindSpeedMetric(windSpeed), tempUnit, R.color.wind_speed_color, true, false), new OtherWeatherAttribute(R.string.label_wind_direction, R.drawable.ic_wind, WeatherFormatter.formatWindDirection(degree != null ? degree.intValue() : 0), R.color.wind_direction_color, true));
        } else {
            weatherAttributes = new ArrayList();
        }
        Sys sys = hourlyInfo.getSys();
        String dayOrNight = sys != null ? sys.getDayOrNight() : null;
        String lowerCase = dayOrNight != null ? dayOrNight.toLowerCase(Locale.ROOT) : null;
        // Night only when the sys day/night code is "n" in any case. A missing sys or code counts
        // as day.
        boolean isNight = "n".equals(lowerCase);
        // False whenever date is null, including when bit 16 cleared it, because Date.equals(null)
        // is false.
        boolean isSelected = forecastDate.equals(date);
        Double pop = hourlyInfo.getPop();
        // Built even when the detail list is empty. A null pop shows "0 %", and 0.3 shows "30 %".
        OtherWeatherAttribute otherWeatherAttribute = new OtherWeatherAttribute(R.string.label_precipitation_prob, R.drawable.ic_precipitation_v2, HashUtils.concat(MathKt.roundToInt((pop != null ? pop.doubleValue() : 0.0d) * 100), " %"), R.color.precipitation_color, true);
        return new HourlyForecast(forecastDate, dateLabel, upperCase, celsius, currentTemp, iconRes, description, weatherAttributes, isNight, isSelected, tempUnit, ItemType.DATA, false, null, otherWeatherAttribute);
    }

    /**
     * Copies min, max, map style and layer from the style and passes i through unchanged as the
     * third constructor argument.
     */
    public static final SliderUiModel createMapConfig(WeatherLayerStyle weatherLayerStyle, int i) {
        return new SliderUiModel(weatherLayerStyle.getMin(), weatherLayerStyle.getMax(), i, weatherLayerStyle.getMapStyle(), weatherLayerStyle.getLayer());
    }

    /**
     * Mask bit 1 drops the supplied attribute and bit 2 forces the row to unselected, whatever the
     * caller passed.
     */
    public static DailyWeatherSummaryItemData toDailySummaryItem(DailyInfo dailyInfo, OtherWeatherAttribute otherWeatherAttribute, boolean isSelected, TempUnit tempUnit, String timeZone, int mask) {
        int iconResBig;
        int iconRes;
        if ((mask & 1) != 0) {
            otherWeatherAttribute = null;
        }
        if ((mask & 2) != 0) {
            isSelected = false;
        }
        String dayLabel = LauncherHelper.formatRelativeDay("EEEE", timeZone, dailyInfo.getTimeOfForecast());
        // The big icon stays clear-sky unless the first weather entry's icon code has an entry in
        // bigIcons. The small icon is resolved separately through getIconResource.
        iconResBig = R.drawable.ic_clear_sky_big;
        if (!dailyInfo.getWeatherList().isEmpty()) {
            Integer bigIcon = WeatherIconMapper2.bigIcons.get(dailyInfo.getWeatherList().get(0).getIcon());
            if (bigIcon != null) {
                iconResBig = bigIcon;
            }
        }
        if (!dailyInfo.getWeatherList().isEmpty()) {
            iconRes = WeatherIconMapper2.getIconResource(dailyInfo.getWeatherList().get(0).getIcon());
        } else {
            iconRes = R.drawable.ic_clear_sky;
        }
        // Min and max are each built as imperial Temperatures and also converted to Celsius. The
        // full DailyInfo is passed along so the item can reach its other fields.
        return new DailyWeatherSummaryItemData(dayLabel, !dailyInfo.getWeatherList().isEmpty() ? StringUtils.clip(3, dailyInfo.getWeatherList().get(0).getDescription(), false) : " ", iconResBig, iconRes, new Temperature(dailyInfo.getTemp().getMin(), TempUnit.UNIT_IMPERIAL), new Temperature(dailyInfo.getTemp().getMin(), TempUnit.UNIT_IMPERIAL).toCelsius(), new Temperature(dailyInfo.getTemp().getMax(), TempUnit.UNIT_IMPERIAL), new Temperature(dailyInfo.getTemp().getMax(), TempUnit.UNIT_IMPERIAL).toCelsius(), dailyInfo, otherWeatherAttribute, isSelected, tempUnit);
    }

    /**
     * Chooses one of three schedule labels (live, later today, or date and time) and maps severity
     * to an icon.
     */
    public static final AlertUiModel toAlertItem(GlobalAlert globalAlert, Context context) {
        String durationText;
        String localizedString;
        long start = globalAlert.getStart();
        long end = globalAlert.getEnd();
        String timezone = globalAlert.getTimezone();
        // An empty timezone string is replaced by the device's zone so that ZoneId.of gets a valid
        // id.
        if (timezone != null && timezone.length() == 0) {
            timezone = ZoneId.systemDefault().getId();
        }
        // Now, start and end are all expressed in the alert's zone so that their comparisons and
        // date checks agree. Start and end are epoch milliseconds.
        LocalDateTime now = LocalDateTime.now(ZoneId.of(timezone));
        LocalDateTime eventStartTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(start), ZoneId.of(timezone));
        LocalDateTime eventEndTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(end), ZoneId.of(timezone));
        // Live only strictly between start and end. At the exact start instant, the next branch is
        // taken instead.
        if (now.isAfter(eventStartTime) && now.isBefore(eventEndTime)) {
            localizedString = context.getString(R.string.alert_live);
        } else if (!now.toLocalDate().equals(eventStartTime.toLocalDate()) || !now.isBefore(eventStartTime)) {
            String strFormatDate = LauncherHelper.formatDate(start, "MM/dd/yyyy", null);
            String upperCase = LauncherHelper.formatDate(start, "h:mm aa", null).toUpperCase(Locale.ROOT);
            localizedString = context.getString(R.string.alert_date_start_time, strFormatDate, upperCase);
        } else {
            // Starts later today: show the alert's duration and its start time
            long durationMillis = end - start;
            // A zero or negative span shows as 0 minutes instead of a negative duration.
            if (durationMillis <= 0) {
                durationText = context.getString(R.string.duration_in_mins, 0);
            } else {
                // Integer division truncates leftover seconds. 9,030,000 ms gives 150 minutes,
                // which is 2 h 30 min and picks the hours-and-minutes string. 7,200,000 ms gives
                // exactly 2 h and picks the hours-only string. 45 minutes stays in minutes.
                long minutes = durationMillis / 60000;
                long hours = minutes / 60;
                long remainingMinutes = minutes % 60;
                if (hours <= 0) {
                    durationText = context.getString(R.string.duration_in_mins, Long.valueOf(minutes));
                } else if (remainingMinutes > 0) {
                    durationText = context.getString(R.string.duration_in_hrs_mins, Long.valueOf(hours), Long.valueOf(remainingMinutes));
                } else {
                    durationText = context.getString(R.string.duration_in_hrs, Long.valueOf(hours));
                }
            }
            String upperCase2 = LauncherHelper.formatDate(start, "h:mm aa", null).toUpperCase(Locale.ROOT);
            localizedString = context.getString(R.string.alert_time, durationText, upperCase2);
        }
        String string2 = localizedString;
        // The time icon comes from LauncherHelper.isAlertLive using the alert's original timezone
        // value, so it is decided apart from the label above.
        int timeIconRes = LauncherHelper.isAlertLive(globalAlert.getStart(), globalAlert.getTimezone(), globalAlert.getEnd()) ? R.drawable.ic_alert_live : R.drawable.ic_alert_item_time;
        String severity = globalAlert.getSeverity();
        int severityIconRes;
        // Matching is exact and case-sensitive. Any other severity text gets the unknown icon.
        switch (severity) {
            case "Severe":
                severityIconRes = R.drawable.ic_alert_severe;
                break;
            case "Moderate":
                severityIconRes = R.drawable.ic_alert_moderate;
                break;
            case "Minor":
                severityIconRes = R.drawable.ic_alert_minor;
                break;
            case "Extreme":
                severityIconRes = R.drawable.ic_alert_extreme;
                break;
            default:
                severityIconRes = R.drawable.ic_alert_unknown;
                break;
        }
        // Passes the raw start and end through with the computed label, both icons and the visited
        // flag.
        return new AlertUiModel(globalAlert.getId(), globalAlert.getHeadline(), globalAlert.getDescription(), globalAlert.getInstruction(), globalAlert.getSeverity(), globalAlert.getCertainty(), globalAlert.getMsgType(), globalAlert.getCity(), globalAlert.getStart(), globalAlert.getEnd(), string2, severityIconRes, timeIconRes, globalAlert.getVisited());
    }
}
