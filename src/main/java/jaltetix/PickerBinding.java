/*
 * Holds the views of the fragment_settings layout as a data binding: an app bar, an included
 * toolbar binding, content and toolbar containers, a radio group with five radio buttons, and
 * three unit labels. inflate creates the layout without a parent.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

import com.google.android.material.appbar.AppBarLayout;

public abstract class PickerBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final RadioButton fifthRadio;
    public final RadioButton fourthRadio;
    public final AppToolBarBinding includedToolbar;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final LinearLayout toolbarContainer;
    public final RadioGroup radioGroup;
    /** The unit labels the radar settings screen (SettingsFragment) shows; set by {@link PickerBindingImpl}. */
    public TextView temperatureUnitTxt;
    public TextView windSpeedUnit;
    public TextView pressureUnit;

    public PickerBinding(Object objectBinding, View rootView, AppBarLayout appBarIn, LinearLayout contentLayoutIn, LinearLayout toolbarContainer, RadioButton fifthRadioButton, RadioButton fourthRadioButtonParam, RadioButton secondRadioButton, RadioGroup thirdRadioButton, AppToolBarBinding radioButtonView, RadioButton firstRadioButton, RadioButton appBarParam) {
        // Passes 1 as the local field count to the ViewDataBinding base.
        super(objectBinding, rootView, 1);
        this.appBar = appBarIn;
        this.contentLayout = contentLayoutIn;
        this.toolbarContainer = toolbarContainer;
        // Arguments are assigned by position. The sixth becomes firstRadio, the seventh
        // secondRadio and the eighth thirdRadio. The ninth is the RadioGroup and the tenth the
        // toolbar binding. The eleventh becomes fourthRadio and the twelfth fifthRadio.
        this.firstRadio = fifthRadioButton;
        this.secondRadio = fourthRadioButtonParam;
        this.thirdRadio = secondRadioButton;
        this.radioGroup = thirdRadioButton;
        this.includedToolbar = radioButtonView;
        this.fourthRadio = firstRadioButton;
        this.fifthRadio = appBarParam;
    }

    /** The included toolbar (SettingsFragment's name for it). */
    public AppToolBarBinding getToolbarLayout() {
        return includedToolbar;
    }

    public static PickerBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, so the caller must add the root view
        // to a hierarchy.
        return (PickerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings, null, false);
    }
}
