/*
 * Zero-argument callbacks bound to an AudioSetupFragment, with the index choosing the action.
 * Index 0 plays the step_almost_done sound through SoundPlayer, but only while the fragment is
 * resumed and not detached. Every other index calls onStepCompleted. Each path returns the unit
 * value.
 */
package jaltetix;

import android.content.Context;
import android.media.MediaPlayer;

import com.android.launcher3.R;

public final class ActionRunnable implements NoArgFunction {
	public final int index;
	public final AudioSetupFragment target;

	public ActionRunnable(AudioSetupFragment audioSetupFragment, int i) {
		this.index = i;
		this.target = audioSetupFragment;
	}

	@Override
	public final Object invoke() {
		UnitValue unit = UnitValue.INSTANCE;
		switch (this.index) {
			case 0:
				int i = AudioSetupFragment.classInit;
				AudioSetupFragment audioSetupFragment = this.target;
				// A detached or non-resumed fragment plays nothing, and the unit value is still
				// returned.
				if (!audioSetupFragment.isDetached() && audioSetupFragment.isResumed()) {
					MediaPlayer player = SoundPlayer.player;
					Context applicationContext = audioSetupFragment.requireContext().getApplicationContext();
					NullChecks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
					SoundPlayer.play(R.raw.step_almost_done, applicationContext);
					return unit;
				}
				return unit;
			case 1:
				int i2 = AudioSetupFragment.classInit;
				this.target.onStepCompleted();
				return unit;
			case 2:
				int i3 = AudioSetupFragment.classInit;
				this.target.onStepCompleted();
				return unit;
			default:
				int i4 = AudioSetupFragment.classInit;
				this.target.onStepCompleted();
				return unit;
		}
	}
}
