/*
 * Static helpers for a launcher: device-maker checks based on Build.MANUFACTURER (and Build.MODEL
 * for Redmi), a theme name chosen from those checks, a screen-orientation test, a reset of the
 * default home app, and a once-per-hour test for sending user-active events. getDefaultTheme
 * chains the maker checks in a fixed order. shouldSendUserActive relies on the private isSameHour.
 */
package com.android.launcher3.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;

public final class MiscUtils {
   /**
    * The package name falls back first to the intent's own package, then to its component's
    * package.
    */
   public static Intent checkAndModifySystemDefaultAppsInHotseat(String packageName, Intent intent) {
      if(packageName == null) {
         packageName = intent.getPackage();
      }

      ComponentName component = intent.getComponent();
      if(packageName == null && component != null) {
         packageName = component.getPackageName();
      }

      // The result is not used; the intent is returned unchanged
      TextUtils.isEmpty(packageName);
      return intent;
   }

   public static String getDefaultTheme() {
      // The first matching maker wins, and matching ignores case, so "SAMSUNG" gives "samsung". A
      // Xiaomi phone whose model lacks "Redmi" falls through to "normal".
      return isSamsung()?"samsung":(isGoogle()?"Google":(isMotorola()?"motorola":(isOnePlus()?"OnePlus":(isLGE()?"LGE":(isRedmi()?"Redmi":"normal")))));
   }

   public static boolean isDeviceInLandscapeMode(Context context) {
      return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
   }

   public static boolean isGoogle() {
      return Build.MANUFACTURER.equalsIgnoreCase("Google");
   }

   public static boolean isLGE() {
      return Build.MANUFACTURER.equalsIgnoreCase("LGE");
   }

   public static boolean isMotorola() {
      return Build.MANUFACTURER.equalsIgnoreCase("motorola");
   }

   public static boolean isOnePlus() {
      return Build.MANUFACTURER.equalsIgnoreCase("OnePlus");
   }

   public static boolean isRedmi() {
      // Both conditions must hold, and the model check is case-sensitive.
      return Build.MANUFACTURER.equalsIgnoreCase("xiaomi") && Build.MODEL.contains("Redmi");
   }

   /**
    * Returns true only when both dates are non-null and share year, month, day and hour in the
    * default time zone. For example, 10:05 and 10:59 on one day match, while 10:59 and 11:00 do
    * not.
    */
   private static boolean isSameHour(Date date1, Date date2) {
      boolean isSameHour = false;
      if(date1 != null && date2 != null) {
         Calendar cal1 = Calendar.getInstance();
         Calendar cal2 = Calendar.getInstance();
         cal1.setTime(date1);
         cal2.setTime(date2);
         int hour1 = cal1.get(Calendar.HOUR_OF_DAY);
         int hour2 = cal2.get(Calendar.HOUR_OF_DAY);
         int day1 = cal1.get(Calendar.DAY_OF_MONTH);
         int day2 = cal2.get(Calendar.DAY_OF_MONTH);
         int month1 = cal1.get(Calendar.MONTH);
         int month2 = cal2.get(Calendar.MONTH);
         int year1 = cal1.get(Calendar.YEAR);
         int year2 = cal2.get(Calendar.YEAR);
         if(hour1 == hour2 && day1 == day2 && month1 == month2 && year1 == year2) {
            isSameHour = true;
         } else {
            isSameHour = false;
         }
      }

      return isSameHour;
   }

   public static boolean isSamsung() {
      return Build.MANUFACTURER.equalsIgnoreCase("samsung");
   }

   public static void resetDefaultLauncher(Context context) {
      // This package's preferred-activity entries are cleared first, so the HOME intent below
      // resolves without this app's stored default.
      context.getPackageManager().clearPackagePreferredActivities(context.getPackageName());
      Intent selector = new Intent("android.intent.action.MAIN");
      selector.addCategory("android.intent.category.HOME");
      // FLAG_ACTIVITY_NEW_TASK allows the start from a non-activity context.
      selector.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(selector);
   }

   public static boolean shouldSendUserActive(Date lastTime) {
      // A null lastTime makes isSameHour return false, so this returns true.
      return !isSameHour(lastTime, new Date());
   }

   public static boolean useThemingFeature() {
      return true;
   }
}
