/*
 * Base for describing a single settings entry. Subclasses supply the title, summary, listeners and
 * visibility through overridable getters, and onPreferenceAdded copies whatever they supply onto
 * the real Preference once it is in the screen. A hidden item is removed from its group instead.
 */
package jaltetix;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

public abstract class PreferenceItem {
    public static final PreferenceControllerFactory Companion = PreferenceControllerFactory.INSTANCE;
    private final Context context;
    /**
     * This is always true here, so a subclass hides an item by overriding isVisible rather than
     * through this field.
     */
    private final boolean isVisible = true;

    private Preference.OnPreferenceChangeListener onChange;

    private Preference.OnPreferenceClickListener onClick;

    private String summary;

    private String title;

    public PreferenceItem(Context context) {
        kb.C0(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public Preference.OnPreferenceChangeListener getOnChange() {
        return this.onChange;
    }

    public Preference.OnPreferenceClickListener getOnClick() {
        return this.onClick;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isVisible() {
        return this.isVisible;
    }

    /**
     * Returns false for a hidden item whether or not it had a parent to be removed from. Otherwise
     * only non-null values are applied, so attributes set elsewhere stay in place when a getter
     * returns null, and the method returns true.
     */
    public boolean onPreferenceAdded(Preference preference) {
        kb.C0(preference, "preference");
        if (!isVisible()) {
            PreferenceGroup parent = preference.getParent();
            if (parent == null) {
                return false;
            }
            parent.removePreference(preference);
            return false;
        }
        String title = getTitle();
        if (title != null) {
            preference.setTitle(title);
        }
        String summary = getSummary();
        if (summary != null) {
            preference.setSummary(summary);
        }
        Preference.OnPreferenceClickListener onClick = getOnClick();
        if (onClick != null) {
            preference.setOnPreferenceClickListener(onClick);
        }
        Preference.OnPreferenceChangeListener onChange = getOnChange();
        if (onChange != null) {
            preference.setOnPreferenceChangeListener(onChange);
        }
        return true;
    }
}
