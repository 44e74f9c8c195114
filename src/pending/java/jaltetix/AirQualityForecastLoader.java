/*
 * Coroutine body that turns a list of air pollution readings into per-day forecast rows for
 * AqiViewModel. For each reading it derives an AQI from PM2.5, picks a label and a colour band,
 * formats the day name in the view model's time zone, and builds a seven-entry pollutant
 * breakdown. It then drops rows whose day reads Tod as well as adjacent repeats, turns off the
 * divider on the last remaining row, and posts the list to airQualityForecast. An empty input
 * posts nothing.
 */
package jaltetix;

import android.app.Application;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.domain.models.AirPollutionData;
import com.welrovan.android.radarhome.domain.models.Components;
import com.welrovan.android.radarhome.presentation.models.AirQualityForecastUiModel;
import com.welrovan.android.radarhome.presentation.models.AirQualityUiModel;
import com.welrovan.android.radarhome.presentation.models.ComponentsUiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AirQualityForecastLoader extends SuspendLambda implements Function2 {
    /**
     * Readings are processed in list order, and that order decides which adjacent duplicate days
     * are removed.
     */
    public final List<AirPollutionData> $airPollutionList;
    public final AqiViewModel this$0;

    public AirQualityForecastLoader(List<AirPollutionData> list, AqiViewModel aqiViewModel, Continuation continuation) {
        super(2, continuation);
        this.$airPollutionList = list;
        this.this$0 = aqiViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance through create and runs it with Unit as the resume
        // value.
        return ((AirQualityForecastLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AirQualityForecastLoader(this.$airPollutionList, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure; the body has no suspension point, so it
        // always completes in one pass.
        ResultUtils.throwOnFailure(obj);
        this.$airPollutionList.size();
        ArrayList forecasts = new ArrayList();
        // Nothing is posted for an empty list, so airQualityForecast keeps whatever value it held
        // before.
        if (!((Collection) this.$airPollutionList).isEmpty()) {
            for (AirPollutionData airPollutionData : this.$airPollutionList) {
                int aqi = CoroutineLauncher.toAqi(airPollutionData.getComponents().getPm2_5());
                // Label bands: 0 to 50 good, 51 to 100 moderate, 101 to 150 sensitive groups, 151
                // to 200 unhealthy, 201 to 300 very unhealthy, 301 to 500 hazardous; for example
                // 120 gives aqi_unhealthy_for_sensitive_group. A negative value or one above 500
                // gives Integer.MAX_VALUE.
                int labelRes = (aqi < 0 || aqi >= 51) ? (51 > aqi || aqi >= 101) ? (101 > aqi || aqi >= 151) ? (151 > aqi || aqi >= 201) ? (201 > aqi || aqi >= 301) ? (301 > aqi || aqi >= 501) ? Integer.MAX_VALUE : R.string.aqi_hazardous : R.string.aqi_very_unhealthy : R.string.aqi_unhealthy : R.string.aqi_unhealthy_for_sensitive_group : R.string.str_moderate : R.string.str_good;
                AqiViewModel aqiViewModel = this.this$0;
                String timeZoneId = (String) aqiViewModel.timeZoneId.getValue();
                Number dt = airPollutionData.getDt();
                String day;
                // A missing timestamp yields a single space as the day; being shorter than three
                // characters, it is kept as it is.
                if (dt != null) {
                    day = LauncherHelper.formatRelativeDay("EEEE", timeZoneId, dt.longValue());
                } else {
                    day = " ";
                }
                // Day names are cut to three letters except Tomorrow, so Monday becomes Mon; a
                // name that shortens to Tod is removed by the filter below.
                if (!RuntimeChecks.areEqual(day, "Tomorrow") && day.length() >= 3) {
                    day = day.substring(0, 3);
                    RuntimeChecks.checkNotNullExpressionValue(day, "substring(...)");
                }
                AqiViewModel aqiViewModel2 = this.this$0;
                Components components = airPollutionData.getComponents();
                Application application = aqiViewModel2.application;
                RuntimeChecks.checkNotNullParameter(application, "context");
                RuntimeChecks.checkNotNullParameter(components, "componentsDomainModel");
                ArrayList componentList = new ArrayList();
                // Each pollutant gets its own four band constants and a last float argument, and
                // buildAirQualityUiModel supplies the percentage, text and text colour for the
                // row.
                AirQualityUiModel pm25Model = CoroutineLauncher.buildAirQualityUiModel(application, components.getPm2_5(), RuntimeChecks.PM25_BAND_1, RuntimeChecks.PM25_BAND_2, RuntimeChecks.PM25_BAND_3, RuntimeChecks.PM25_BAND_4, 76.0f);
                String string = application.getString(R.string.str_pm25);
                RuntimeChecks.checkNotNullExpressionValue(string, "getString(...)");
                // Rows are added in a fixed order: PM2.5, NO2, O3, SO2, PM10, CO, NH3.
                componentList.add(new ComponentsUiModel(string, pm25Model.getPollutionPercentage(), pm25Model.getText(), pm25Model.getTextColor(), components.getPm2_5()));
                AirQualityUiModel no2Model = CoroutineLauncher.buildAirQualityUiModel(application, components.getNo2(), RuntimeChecks.NO2_BAND_1, RuntimeChecks.NO2_BAND_2, RuntimeChecks.NO2_BAND_3, RuntimeChecks.NO2_BAND_4, 201.0f);
                String string2 = application.getString(R.string.str_no2);
                RuntimeChecks.checkNotNullExpressionValue(string2, "getString(...)");
                componentList.add(new ComponentsUiModel(string2, no2Model.getPollutionPercentage(), no2Model.getText(), no2Model.getTextColor(), components.getNo2()));
                AirQualityUiModel o3Model = CoroutineLauncher.buildAirQualityUiModel(application, components.getO3(), RuntimeChecks.O3_BAND_1, RuntimeChecks.O3_BAND_2, RuntimeChecks.O3_BAND_3, RuntimeChecks.O3_BAND_4, 181.0f);
                String string3 = application.getString(R.string.str_o3);
                RuntimeChecks.checkNotNullExpressionValue(string3, "getString(...)");
                componentList.add(new ComponentsUiModel(string3, o3Model.getPollutionPercentage(), o3Model.getText(), o3Model.getTextColor(), components.getO3()));
                AirQualityUiModel so2Model = CoroutineLauncher.buildAirQualityUiModel(application, components.getSo2(), RuntimeChecks.SO2_BAND_1, RuntimeChecks.SO2_BAND_2, RuntimeChecks.SO2_BAND_3, RuntimeChecks.SO2_BAND_4, 351.0f);
                String string4 = application.getString(R.string.str_so2);
                RuntimeChecks.checkNotNullExpressionValue(string4, "getString(...)");
                componentList.add(new ComponentsUiModel(string4, so2Model.getPollutionPercentage(), so2Model.getText(), so2Model.getTextColor(), components.getSo2()));
                AirQualityUiModel pm10Model = CoroutineLauncher.buildAirQualityUiModel(application, components.getPm10(), RuntimeChecks.PM10_BAND_1, RuntimeChecks.PM10_BAND_2, RuntimeChecks.PM10_BAND_3, RuntimeChecks.PM10_BAND_4, 281.0f);
                String string5 = application.getString(R.string.str_pm10);
                RuntimeChecks.checkNotNullExpressionValue(string5, "getString(...)");
                componentList.add(new ComponentsUiModel(string5, pm10Model.getPollutionPercentage(), pm10Model.getText(), pm10Model.getTextColor(), components.getPm10()));
                AirQualityUiModel coModel = CoroutineLauncher.buildAirQualityUiModel(application, components.getCo(), RuntimeChecks.CO_BAND_1, RuntimeChecks.CO_BAND_2, RuntimeChecks.CO_BAND_3, RuntimeChecks.CO_BAND_4, 15401.0f);
                String string6 = application.getString(R.string.str_co);
                RuntimeChecks.checkNotNullExpressionValue(string6, "getString(...)");
                componentList.add(new ComponentsUiModel(string6, coModel.getPollutionPercentage(), coModel.getText(), coModel.getTextColor(), components.getCo()));
                AirQualityUiModel nh3Model = CoroutineLauncher.buildAirQualityUiModel(application, components.getNh3(), RuntimeChecks.NH3_BAND_1, RuntimeChecks.NH3_BAND_2, RuntimeChecks.NH3_BAND_3, RuntimeChecks.NH3_BAND_4, 1201.0f);
                String string7 = application.getString(R.string.str_nh3);
                RuntimeChecks.checkNotNullExpressionValue(string7, "getString(...)");
                componentList.add(new ComponentsUiModel(string7, nh3Model.getPollutionPercentage(), nh3Model.getText(), nh3Model.getTextColor(), components.getNh3()));
                int colorRes;
                // Colours use the same boundaries as the labels, but every value outside 0 to 300,
                // including negatives and values above 500, falls to maroon.
                if (aqi >= 0 && aqi < 51) {
                    colorRes = R.color.green_07e301;
                } else if (51 <= aqi && aqi < 101) {
                    colorRes = R.color.yellow_FFC554;
                } else if (101 <= aqi && aqi < 151) {
                    colorRes = R.color.orange_ff7e00;
                } else if (151 <= aqi && aqi < 201) {
                    colorRes = R.color.red_fe0100;
                } else if (201 <= aqi && aqi < 301) {
                    colorRes = R.color.purple_8f3f97;
                } else {
                    colorRes = R.color.maroon_7e0023;
                }
                forecasts.add(new AirQualityForecastUiModel(labelRes, day, aqi, componentList, false, false, colorRes, 48, null));
            }
            // Drop today's entry and repeated days.
            Iterator it = forecasts.iterator();
            // previousDate changes only when a row is kept, so only adjacent repeats are removed:
            // Mon, Mon, Tue keeps Mon and Tue, while Mon, Tue, Mon keeps all three.
            String previousDate = "Tod";
            while (it.hasNext()) {
                AirQualityForecastUiModel airQualityForecastUiModel = (AirQualityForecastUiModel) it.next();
                if (RuntimeChecks.areEqual(airQualityForecastUiModel.getDate(), "Tod") || RuntimeChecks.areEqual(previousDate, airQualityForecastUiModel.getDate())) {
                    it.remove();
                } else {
                    previousDate = airQualityForecastUiModel.getDate();
                }
            }
            // The filter may remove every row, so the last row is touched only when one remains.
            if (forecasts.size() > 0) {
                ((AirQualityForecastUiModel) forecasts.get(forecasts.size() - 1)).setShowDivider(false);
            }
            forecasts.size();
            // postValue lets this body finish on a background dispatcher.
            this.this$0.airQualityForecast.postValue(forecasts);
        }
        return Unit.INSTANCE;
    }
}
