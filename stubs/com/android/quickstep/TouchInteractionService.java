// Stand-in for Android's quickstep recents service (com.android.quickstep, part of the system launcher
// build, served by no registry): here the recents service never connects, so o0 (connected) stays false.
package com.android.quickstep;

public class TouchInteractionService {
    /** Whether the system's recents service is connected to the launcher. */
    public static boolean o0 = false;
}
