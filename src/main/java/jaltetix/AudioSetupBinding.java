package jaltetix;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.android.launcher3.R;

/**
 * The three cards of layout fragment_setup_audio that AudioSetupFragment binds over its
 * asynchronously inflated content: notifications, location and set-as-default.
 */
public final class AudioSetupBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View firstCard;
    @NonNull
    public final View secondCard;
    @NonNull
    public final View thirdCard;

    /**
     * The names DispatchCallback's setup case (kind 21, which nothing constructs) reads; the layout
     * has no such views, so they stay null and the hub's null checks skip them.
     */
    public android.widget.LinearLayout continueButton;
    public android.widget.TextView skipButton;
    public android.widget.CheckBox firstCheckBox;
    public android.widget.CheckBox secondCheckBox;
    public android.widget.FrameLayout firstOption;
    public android.widget.FrameLayout secondOption;
    public android.widget.FrameLayout thirdOption;

    public AudioSetupBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.firstCard = rootView.findViewById(R.id.audio_setup_notification_card);
        this.secondCard = rootView.findViewById(R.id.audio_setup_location_card);
        this.thirdCard = rootView.findViewById(R.id.audio_setup_default_card);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
