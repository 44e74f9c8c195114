/*
 * Row model for one day of a weather forecast list. It holds the day and summary text, an icon
 * resource, low and high temperatures in both Fahrenheit and Celsius, the raw DailyInfo, an extra
 * attribute and the selection state, all in final fields. getHighTemp and getLowTemp pick the
 * Celsius or Fahrenheit value by selectedTempUnit, so the displayed unit follows that one field
 * while both temperature pairs stay stored. equals, hashCode and toString cover all eleven fields
 * in declaration order, giving the item value semantics.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import com.lorrovia.app.android.weathersdk.domain.models.DailyInfo;

public final class DailyWeatherSummaryItem {
   public final String day;
   public final String summary;
   public final int smallIconRes;
   public final Temperature2 lowTempFahrenheit;
   public final Temperature2 lowTempCelsius;
   public final Temperature2 highTempFahrenheit;
   public final Temperature2 highTempCelsius;
   public final DailyInfo dailyData;
   /**
    * hashCode handles a null value for this field explicitly, counting it as 0.
    */
   public final Object weatherAttr;
   public final boolean isSelected;
   /**
    * Selects which stored temperature pair the getters return: UNIT_METRIC means Celsius and
    * UNIT_IMPERIAL means Fahrenheit.
    */
   public final UnitSystem selectedTempUnit;

   public DailyWeatherSummaryItem(String day, String summary, int smallIconRes, Temperature2 lowTempFahrenheit, Temperature2 lowTempCelsius, Temperature2 highTempFahrenheit, Temperature2 highTempCelsius, DailyInfo dailyData, Object weatherAttr, boolean isSelected, UnitSystem selectedTempUnit) {
      this.day = day;
      this.summary = summary;
      this.smallIconRes = smallIconRes;
      this.lowTempFahrenheit = lowTempFahrenheit;
      this.lowTempCelsius = lowTempCelsius;
      this.highTempFahrenheit = highTempFahrenheit;
      this.highTempCelsius = highTempCelsius;
      this.dailyData = dailyData;
      this.weatherAttr = weatherAttr;
      this.isSelected = isSelected;
      this.selectedTempUnit = selectedTempUnit;
   }

   /**
    * Returns the string value of the high temperature for the selected unit; a UnitSystem constant
    * other than the two handled ones throws InvalidTypeException, and a null unit fails in the
    * switch with a NullPointerException.
    */
   public final String getHighTemp() {
      String value;
      switch (this.selectedTempUnit) {
         case UNIT_METRIC:
            value = this.highTempCelsius.getValue();
            break;
         case UNIT_IMPERIAL:
            value = this.highTempFahrenheit.getValue();
            break;
         default:
            throw new InvalidTypeException(0);
      }

      return value;
   }

   /**
    * Mirrors getHighTemp for the low temperatures, with the same unit mapping and the same failure
    * cases.
    */
   public final String getLowTemp() {
      String value;
      switch (this.selectedTempUnit) {
         case UNIT_METRIC:
            value = this.lowTempCelsius.getValue();
            break;
         case UNIT_IMPERIAL:
            value = this.lowTempFahrenheit.getValue();
            break;
         default:
            throw new InvalidTypeException(0);
      }

      return value;
   }

   /**
    * Checks fields in declaration order and stops at the first difference; object fields go
    * through Intrinsics.areEqual, which is null-safe, while the int, boolean and enum fields
    * compare directly.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DailyWeatherSummaryItem)) {
         return false;
      } else {
         DailyWeatherSummaryItem item = (DailyWeatherSummaryItem)other;
         if (!Intrinsics.areEqual(this.day, item.day)) {
            return false;
         } else if (!Intrinsics.areEqual(this.summary, item.summary)) {
            return false;
         } else if (this.smallIconRes != item.smallIconRes) {
            return false;
         } else if (!Intrinsics.areEqual(this.lowTempFahrenheit, item.lowTempFahrenheit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lowTempCelsius, item.lowTempCelsius)) {
            return false;
         } else if (!Intrinsics.areEqual(this.highTempFahrenheit, item.highTempFahrenheit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.highTempCelsius, item.highTempCelsius)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dailyData, item.dailyData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.weatherAttr, item.weatherAttr)) {
            return false;
         } else if (this.isSelected != item.isSelected) {
            return false;
         } else {
            return this.selectedTempUnit == item.selectedTempUnit;
         }
      }
   }

   /**
    * Folds the fields in the same order equals checks them, passing 31 to the helpers and
    * multiplying by 31 after each directly added field, so equal items hash equally; day, the four
    * temperatures and dailyData are dereferenced directly, so a null in any of them throws
    * NullPointerException.
    */
   public int hashCode() {
      int result = this.day.hashCode() * 31;
      int withSummary = HashHelpers.addString(this.summary, result, 31);
      int withIcon = NumberHelpers.addInt(this.smallIconRes, withSummary, 31);
      int withLowFahrenheit = (this.lowTempFahrenheit.hashCode() + withIcon) * 31;
      int withLowCelsius = (this.lowTempCelsius.hashCode() + withLowFahrenheit) * 31;
      int withHighFahrenheit = (this.highTempFahrenheit.hashCode() + withLowCelsius) * 31;
      int withHighCelsius = (this.highTempCelsius.hashCode() + withHighFahrenheit) * 31;
      int withDaily = (this.dailyData.hashCode() + withHighCelsius) * 31;
      Object attr = this.weatherAttr;
      int withAttr = (withDaily + (attr == null ? 0 : attr.hashCode())) * 31;
      int withSelected = NumberHelpers.addBoolean(this.isSelected, withAttr, 31);
      return this.selectedTempUnit.hashCode() + withSelected;
   }

   /**
    * Lists every field as name=value in declaration order, showing each Temperature2 and the
    * DailyInfo through their own toString.
    */
   public String toString() {
      String day = this.day;
      String summary = this.summary;
      int smallIconRes = this.smallIconRes;
      Temperature2 lowTempFahrenheit = this.lowTempFahrenheit;
      Temperature2 lowTempCelsius = this.lowTempCelsius;
      Temperature2 highTempFahrenheit = this.highTempFahrenheit;
      Temperature2 highTempCelsius = this.highTempCelsius;
      DailyInfo dailyData = this.dailyData;
      Object weatherAttr = this.weatherAttr;
      boolean isSelected = this.isSelected;
      UnitSystem selectedTempUnit = this.selectedTempUnit;
      return "DailyWeatherSummaryItemData(day=" + day + ", summary=" + summary + ", smallIconRes=" + smallIconRes + ", lowTempFahrenheit=" + lowTempFahrenheit + ", lowTempCelsius=" + lowTempCelsius + ", highTempFahrenheit=" + highTempFahrenheit + ", highTempCelsius=" + highTempCelsius + ", dailyData=" + dailyData + ", weatherAttr=" + weatherAttr + ", isSelected=" + isSelected + ", selectedTempUnit=" + selectedTempUnit + ")";
   }
}
