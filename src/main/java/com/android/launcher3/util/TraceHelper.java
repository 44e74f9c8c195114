package com.android.launcher3.util;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;

/** Logs the time each part of a named section took, from its begin. */
public class TraceHelper {
    private static final HashMap<String, Long> sStarts = new HashMap<>();

    public static synchronized void beginSection(String sectionName) {
        sStarts.put(sectionName, SystemClock.uptimeMillis());
    }

    public static synchronized void partitionSection(String sectionName, String partition) {
        Long start = sStarts.get(sectionName);
        Log.d(sectionName, partition + (start == null ? "" : " at " + (SystemClock.uptimeMillis() - start) + " ms"));
    }
}
