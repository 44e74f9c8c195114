/*
 * Callbacks for a short press of the home key, a long press of it, and a press of the recent-apps
 * button.
 */
package jaltetix;

public interface HomeKeyListener {
   void onHomeLongPressed();

   void onHomePressed();

   void onRecentAppsButtonPressed();
}
