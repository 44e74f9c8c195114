/*
 * Inflates the wallpaper layout as the activity content and, on newer Android versions, sets the
 * status and navigation bar icon contrast to match night mode. It adds a network listener on each
 * resume and removes it on destroy. It stacks fragments over the content area, with one back-stack
 * entry each.
 */
package jaltetix;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.launcher3.R;
import kotlin.jvm.internal.Intrinsics;
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity;

public abstract class WallpaperBaseActivity extends AppCompatActivity {
  /**
   * Created once per activity, so the same instance is added to NetworkMonitor and removed from
   * it.
   */
  public final NetworkStateListener listener = new NetworkStateListener(this, 0);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The cast requires the concrete activity to be a WallpapersActivity; any other subclass
    // throws ClassCastException here.
    View rootView = ((WallpapersActivity) this).getLayoutInflater().inflate(R.layout.activity_wallpapers, null, false);
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    setContentView((FrameLayout) rootView);

    // Bar appearance is adjusted only on API 35 and above; older versions keep the theme's
    // defaults.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      int currentNightModeFlag = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
      // In night mode the light appearance is turned off, giving light icons; otherwise the bars
      // get dark icons.
      if (currentNightModeFlag == Configuration.UI_MODE_NIGHT_YES) {
        Window window = getWindow();
        if (window != null) {
          WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
          controller.setAppearanceLightStatusBars(false);
          controller.setAppearanceLightNavigationBars(false);
        }
      } else {
        Window window = getWindow();
        if (window != null) {
          WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
          controller.setAppearanceLightStatusBars(true);
          controller.setAppearanceLightNavigationBars(true);
        }
      }
    }
  }

  @Override
  public void onDestroy() {
    NetworkMonitor.removeListener(listener);
    super.onDestroy();
  }

  @Override
  public final void onResume() {
    super.onResume();
    NetworkMonitor.addListener(listener);
  }

  /** Shows [fragment] over the current screen (see the static form). */
  public final void showFragment(BaseBindingFragment2 fragment, String tag) {
    showFragment(this, fragment, tag);
  }

  public static void showFragment(WallpaperBaseActivity activity, BaseBindingFragment2 fragment, String tag) {
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "beginTransaction()");
    // The new fragment has no enter or pop-exit animation; the stay resource is applied to the
    // fragment beneath when it exits and when it pops back in.
    fragmentTransaction.setCustomAnimations(0, R.anim.stay, R.anim.stay, 0);
    fragmentTransaction.add(R.id.wallpaper_content, fragment);
    // Adding the transaction to the back stack under tag lets Back remove the fragment and reveal
    // the content beneath.
    fragmentTransaction.addToBackStack(tag);
    fragmentTransaction.commit();
  }
}
