/*
 * Holds the root and three text views of a weather attribute cell. inflate gets an instance from a
 * DeferredAction of kind 17, built with the parent's context and the parent.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/view_weather_attribute (WeatherAttributeView of the weather screen; DeferredAction 17 makes it). */
public final class WeatherAttributeBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView dataText;
    public final TextView extensionText;
    public final AppCompatTextView titleText;

    /**
     * Takes extensionText before dataText, the reverse of the field order, so positional callers
     * must follow the parameter list.
     */
    public WeatherAttributeBinding2(ConstraintLayout rootView, TextView extensionText, TextView dataText, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.dataText = dataText;
        this.extensionText = extensionText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the layout into [parent], a WeatherAttributeView, through DeferredAction 17. */
    public static WeatherAttributeBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast, so a DeferredAction that returns another type fails here with
        // ClassCastException.
        return (WeatherAttributeBinding2) new DeferredAction(17, inflater.getContext(), parent).invoke();
    }
}
