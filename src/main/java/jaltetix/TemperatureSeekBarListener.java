/*
 * Seek-bar listener that mirrors the progress into an EditText and, unless the owning ChannelView
 * silences its listener, stores the progress on the channel and calls the view's change callback.
 * Touch start and stop are ignored.
 */
package jaltetix;

import android.text.Editable;
import android.widget.EditText;
import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TemperatureSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ChannelView owner;
    public final EditText editText;

    public TemperatureSeekBarListener(ChannelView channelView, EditText editText2) {
        this.owner = channelView;
        this.editText = editText2;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ChannelView channelView = this.owner;
        // While silenced, for example during a programmatic update, the channel value is left
        // unchanged, but the text below is still updated.
        if (!channelView.getSilenceListener()) {
            channelView.getChannel().progress = progress;
        }
        Editable editable = CommonUtilsKt.toEditable(progress);
        // The text is refreshed on every change, whether it came from the user or from code.
        this.editText.setText(editable);
        if (!channelView.getSilenceListener()) {
            Function0 listener$chroma_release = channelView.getListener$chroma_release();
            if (listener$chroma_release != null) {
                // The listener's result is cast and discarded, so it must return a Unit or null.
                Unit unit = (Unit) listener$chroma_release.invoke();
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
