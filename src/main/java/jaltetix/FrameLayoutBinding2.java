/*
 * Data-binding base for a layout rooted in a FrameLayout; it exposes that root and declares zero
 * observed local fields.
 */
package jaltetix;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding2 extends ViewDataBinding {
	public final FrameLayout rootLayout;

	public FrameLayoutBinding2(Object obj, View view, FrameLayout frameLayout) {
		super(obj, view, 0);
		this.rootLayout = frameLayout;
	}
}
