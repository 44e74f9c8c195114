/*
 * Uses reflection once, at class load, to look up optional WorkSource methods. The add(int) and
 * add(int, String) lookups are kept in static fields, which are null when the platform lacks them.
 * The other lookups keep no reference.
 */
package jaltetix;

import android.os.WorkSource;

import java.lang.reflect.Method;

public abstract class WorkSourceCompat {
    /**
     * Null when WorkSource has no public add(int), so callers must check before invoking.
     */
    public static final Method addWorkSourceMethod;
    public static final Method addWithNameMethod;
    public static Boolean cachedAvailable;

    static {
        android.os.Process.myUid();
        Method addMethod = null;
        // Each lookup swallows its exception, so a missing method never makes class initialisation
        // fail.
        try {
            addMethod = WorkSource.class.getMethod("add", int.class);
        } catch (Exception ignored) {
        }
        addWorkSourceMethod = addMethod;


        Method addNameMethod = null;
        try {
            addNameMethod = WorkSource.class.getMethod("add", int.class, String.class);
        } catch (Exception ignored) {
        }
        addWithNameMethod = addNameMethod;


        try {
            WorkSource.class.getMethod("size");
        } catch (Exception ignored) {
        }

        try {
            WorkSource.class.getMethod("get", int.class);
        } catch (Exception ignored) {
        }

        try {
            WorkSource.class.getMethod("getName", int.class);
        } catch (Exception ignored) {
        }

        try {
            WorkSource.class.getMethod("createWorkChain");
        } catch (Exception ignored) {
        }

        try {
            // The $ in the name is the binary name of the nested class WorkSource.WorkChain.
            Class<?> workChainClass = Class.forName("android.os.WorkSource$WorkChain");
            workChainClass.getMethod("addNode", int.class, String.class);
        } catch (Exception ignored) {
        }

        try {
            Method isEmptyMethod = WorkSource.class.getMethod("isEmpty");
            isEmptyMethod.setAccessible(true);
        } catch (Exception ignored) {
        }

        // Left null after static setup, meaning no cached answer exists yet.
        cachedAvailable = null;
    }
}
