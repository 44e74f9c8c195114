/*
 * Base for an option that has a label and a title and applies itself to an OptionHost. Unless a
 * subclass overrides them, it is visible, uses its title as display name and returns itself from
 * withIndex. It also writes only its runtime class name under "className" into JSON, rethrowing
 * any JSONException unchecked.
 */
package jaltetix;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Option {
    public abstract String getLabel();

    public abstract String getTitle();

    public String getDisplayName() {
        return getTitle();
    }

    public boolean isVisible() {
        return true;
    }

    public Option withIndex(int index) {
        return this;
    }

    public abstract void apply(OptionHost context);

    public void writeJson(JSONObject jsonObject) {
        try {
            jsonObject.put("className", getClass().getName());
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
