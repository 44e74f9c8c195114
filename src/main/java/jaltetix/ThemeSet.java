/*
 * Holds six theme style ids chosen by a kind code at construction and exposes them through the
 * ThemeSet2 getters. Kind 1 uses the platform Material light and dark styles, 2 the screenshot
 * styles, 3 the settings styles, 4 the transparent settings styles, and any other value the dialog
 * styles. resolveTheme picks between the default and dark ids by the night-mode bits, while
 * getThemeResource leaves the choice to a ThemeController built on this set.
 */
package jaltetix;

import com.android.launcher3.R;

public final class ThemeSet implements ThemeSet2 {
    public final int blackDarkTextTheme;
    public final int blackTheme;
    public final int darkDarkTextTheme;
    public final int darkTextTheme;
    public final int darkTheme;
    public final int defaultTheme;

    /** The set's theme for the context's day or night mode. */
    public final int resolveTheme(android.content.Context context) {
        // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits, so both NIGHT_NO and an
        // undefined mode give the default theme.
        boolean night = (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
        return night ? getDarkTheme() : getDefaultTheme();
    }

    /**
     * Each branch assigns all six final fields before returning, as Java requires for final
     * fields.
     */
    public ThemeSet(int kind) {
        if (kind == 1) {
            this.defaultTheme = android.R.style.Theme_Material_Light;
            this.darkTextTheme = android.R.style.Theme_Material_Light;
            this.darkTheme = android.R.style.Theme_Material;
            this.darkDarkTextTheme = android.R.style.Theme_Material;
            this.blackTheme = android.R.style.Theme_Material;
            this.blackDarkTextTheme = android.R.style.Theme_Material;
            return;
        }
        // These ids are read only when kind is not 1; the dialog and transparent locals are reused
        // in the branches below.
        int screenshotTheme = R.style.ScreenshotTheme;
        int screenshotDarkTheme = R.style.ScreenshotTheme_Dark;
        int screenshotBlackTheme = R.style.ScreenshotTheme_Black;
        int dialogTheme = R.style.SettingsTheme_V2_Dialog;
        int darkDialogTheme = R.style.SettingsTheme_V2_Dark_Dialog;
        int transparentTheme = R.style.SettingsTheme_V2_Transparent;
        // The nested checks fall through outward: kind 3 passes the not-2 test, fails the not-3
        // test and gets the SettingsTheme_V2 styles, while kind 2 skips straight to the screenshot
        // styles at the bottom.
        if (kind != 2) {
            if (kind != 3) {
                // Kind 0, 5 or any negative value lands here and gets the dialog style, with every
                // dark and black variant set to the dark dialog style.
                if (kind != 4) {
                    this.defaultTheme = dialogTheme;
                    this.darkTextTheme = dialogTheme;
                    this.darkTheme = darkDialogTheme;
                    this.darkDarkTextTheme = darkDialogTheme;
                    this.blackTheme = darkDialogTheme;
                    this.blackDarkTextTheme = darkDialogTheme;
                    return;
                }
                this.defaultTheme = transparentTheme;
                this.darkTextTheme = R.style.SettingsTheme_V2_DarkText_Transparent;
                this.darkTheme = R.style.SettingsTheme_V2_Dark_Transparent;
                this.darkDarkTextTheme = R.style.SettingsTheme_V2_Dark_Transparent;
                this.blackTheme = R.style.SettingsTheme_V2_Black_Transparent;
                this.blackDarkTextTheme = R.style.SettingsTheme_V2_Black_Transparent;
                return;
            }
            this.defaultTheme = R.style.SettingsTheme_V2;
            this.darkTextTheme = R.style.SettingsTheme_V2;
            this.darkTheme = R.style.SettingsTheme_V2_Dark;
            this.darkDarkTextTheme = R.style.SettingsTheme_V2_Dark;
            this.blackTheme = R.style.SettingsTheme_V2_Black;
            this.blackDarkTextTheme = R.style.SettingsTheme_V2_Black;
            return;
        }
        this.defaultTheme = screenshotTheme;
        this.darkTextTheme = R.style.ScreenshotTheme_DarkText;
        this.darkTheme = screenshotDarkTheme;
        this.darkDarkTextTheme = R.style.ScreenshotTheme_Dark_DarkText;
        this.blackTheme = screenshotBlackTheme;
        this.blackDarkTextTheme = R.style.ScreenshotTheme_Black_DarkText;
    }

    @Override // jaltetix.ThemeSet2
    public final int getBlackDarkTextTheme() {
        return this.blackDarkTextTheme;
    }

    @Override // jaltetix.ThemeSet2
    public final int getBlackTheme() {
        return this.blackTheme;
    }

    @Override // jaltetix.ThemeSet2
    public final int getDarkDarkTextTheme() {
        return this.darkDarkTextTheme;
    }

    @Override // jaltetix.ThemeSet2
    public final int getDarkTextTheme() {
        return this.darkTextTheme;
    }

    @Override // jaltetix.ThemeSet2
    public final int getDarkTheme() {
        return this.darkTheme;
    }

    @Override // jaltetix.ThemeSet2
    public final int getDefaultTheme() {
        return this.defaultTheme;
    }

    /** The style of this set for the current look of the system (the dialogs' LCDialogLinearLayout). */
    public final int getThemeResource(android.content.Context context) {
        return new ThemeController(this, null).themeResFor(context);
    }
}
