/*
 * Base RecyclerView adapter for survey questions answered by picking an icon (thumbs, hearts or
 * stars), tinted with the color scheme's answer color. getIcon hands out one shared selected
 * drawable and one shared unselected drawable, building each on first request through createIcon,
 * which loads the resource and applies an opacity-dependent color filter. Subclasses supply view
 * creation and binding; the item count is the size of the list given to the constructor.
 */
package jaltetix;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.talsano.surveys.entities.colors.MicroColorControlOpacity;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.List;

public abstract class MicroIconAdapter extends RecyclerView.Adapter {
    public MicroClickListener listener;
    public QuestionPointAnswer selectedAnswer;
    public Drawable selectedIcon;
    public Drawable unselectedIcon;
    public final List items;
    public final MicroColorScheme colorScheme;
    public final String iconType;

    public MicroIconAdapter(List items, MicroColorScheme microColorScheme, String iconType) {
        this.items = items;
        this.colorScheme = microColorScheme;
        this.iconType = iconType;
    }

    /**
     * Caches the icon per selection state, so every row shares the same two Drawable instances. A
     * null result from createIcon is not cached, so it is rebuilt on every later call. Once an
     * icon is cached, a later Context is ignored.
     */
    public final Drawable getIcon(Context context, boolean selected) {
        Drawable drawable;
        if (selected) {
            drawable = this.selectedIcon;
            if (drawable == null) {
                drawable = createIcon(context, true);
                this.selectedIcon = drawable;
            }
        } else {
            drawable = this.unselectedIcon;
            if (drawable == null) {
                drawable = this.unselectedIcon = createIcon(context, false);
            }
        }
        return drawable;
    }

    public final Drawable createIcon(Context context, boolean selected) {
        Drawable drawable;
        String str = this.iconType;
        if (str != null) {
            // This is a Java string switch: the hash picks a case and equals confirms the exact
            // name. An unknown or null iconType yields a null icon.
            switch (str.hashCode()) {
                case -874346147:
                    if (str.equals("thumbs")) {
                        drawable = ContextCompat.getDrawable(context, R.drawable.ic_micro_thumb);
                        break;
                    }
                    drawable = null;
                    break;
                case -1221256979:
                    if (str.equals("hearts")) {
                        drawable = ContextCompat.getDrawable(context, R.drawable.ic_micro_heart);
                        break;
                    }
                    drawable = null;
                    break;
                case 109757537:
                    if (str.equals("stars")) {
                        drawable = ContextCompat.getDrawable(context, R.drawable.ic_micro_star);
                        break;
                    }
                    drawable = null;
                    break;
                default:
                    drawable = null;
                    break;
            }
        } else {
            drawable = null;
        }
        if (drawable == null) {
            return null;
        }
        // Selected and unselected shapes differ only in the opacity that is mixed into the alpha
        // of the answer color.
        float opacity = selected ? MicroColorControlOpacity.ShapeSelected.getOpacityValue()
                : MicroColorControlOpacity.ShapeNotSelected.getOpacityValue();
        int answer = this.colorScheme.getAnswer();
        // SRC_IN paints the answer color wherever the icon has pixels, keeping the icon's shape
        // but replacing its own colors.
        ColorFilter filter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(NumberHelpers.colorWithAlpha(255, opacity,
                Color.red(answer), Color.green(answer), Color.blue(answer)), BlendModeCompat.SRC_IN);
        // mutate gives this drawable its own state, so the color filter does not spread to other
        // drawables loaded from the same resource.
        Drawable mutate = drawable.mutate();
        mutate.setColorFilter(filter);
        return mutate;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
