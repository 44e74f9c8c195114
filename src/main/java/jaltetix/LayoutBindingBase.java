/*
 * Base data-binding class whose subclasses pass in a layout's list LinearLayout, icon image view
 * and container ConstraintLayout, stored as public final fields.
 */
package jaltetix;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {
	public final AppCompatImageView icon;
	public final LinearLayout listLayout;
	public final ConstraintLayout container;

	public LayoutBindingBase(Object obj, View view, LinearLayout linearLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout) {
		// The 0 is ViewDataBinding's local field observer count, so this binding watches no
		// observable fields.
		super(obj, view, 0);
		this.listLayout = linearLayout;
		this.icon = appCompatImageView;
		this.container = constraintLayout;
	}
}
