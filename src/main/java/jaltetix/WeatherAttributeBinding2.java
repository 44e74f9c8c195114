package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

/** View binding of layout/sdk_weather_attribute_view (WeatherAttributeView of the weather screen). */
public final class WeatherAttributeBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView dataText;
    public final TextView extensionText;
    public final TextView titleText;

    private WeatherAttributeBinding2(LinearLayout rootView, TextView dataText, TextView extensionText, TextView titleText) {
        this.rootView = rootView;
        this.dataText = dataText;
        this.extensionText = extensionText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static WeatherAttributeBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sdk_weather_attribute_view, parent, false);
        if (attachToParent) parent.addView(root);
        return new WeatherAttributeBinding2((LinearLayout) root, root.findViewById(R.id.data_text),
                root.findViewById(R.id.extension_text), root.findViewById(R.id.title_text));
    }
}
