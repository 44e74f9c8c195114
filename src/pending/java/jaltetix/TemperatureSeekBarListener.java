package jaltetix;

import android.text.Editable;
import android.widget.EditText;
import android.widget.SeekBar;

public final class TemperatureSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ColorChannelView owner;
    public final EditText editText;

    public TemperatureSeekBarListener(ColorChannelView channelView, EditText editText2) {
        this.owner = channelView;
        this.editText = editText2;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ColorChannelView channelView = this.owner;
        if (!channelView.getSilenceListener()) {
            channelView.getChannel().progress = progress;
        }
        Editable editable = CommonUtilsKt.toEditable(progress);
        this.editText.setText(editable);
        if (!channelView.getSilenceListener()) {
            NoArgCallback listener$chroma_release = channelView.getListener$chroma_release();
            if (listener$chroma_release != null) {
                // The listener's result is cast and discarded, so it must return a UnitValue or
                // null.
                UnitValue unit = (UnitValue) listener$chroma_release.invoke();
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
