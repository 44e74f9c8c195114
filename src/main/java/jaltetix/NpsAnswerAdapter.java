/*
 * RecyclerView adapter over every NPS answer option that tracks one selected answer and hands out
 * cached backgrounds. selectAnswer stores the new choice and asks the list to redraw both the old
 * row and the new row, so each row can show its current state. createBackground builds each of the
 * two backgrounds from the colour scheme's answer colour the first time it is asked for, and
 * reuses it afterwards.
 */
package jaltetix;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class NpsAnswerAdapter extends RecyclerView.Adapter {

    public final MicroColorScheme colorScheme;

    /**
     * Fixed to all enum entries in declaration order; row positions are indexes into this list.
     */
    public final EnumEntries options = TalsanoNpsAnswerOption.getEntries();

    /**
     * Null until the first selectAnswer call.
     */
    public TalsanoNpsAnswerOption selectedAnswer;

    public GradientDrawable selectedBackground;

    public GradientDrawable defaultBackground;

    public Function1 callback;

    public NpsAnswerAdapter(MicroColorScheme microColorScheme) {
        this.colorScheme = microColorScheme;
    }

    /**
     * Each returned drawable is one shared instance for every row that asks, so changing it
     * changes all rows that use it.
     */
    public final Drawable createBackground(Context context, boolean selected) {
        MicroColorScheme microColorScheme = this.colorScheme;
        if (selected) {
            GradientDrawable gradientDrawable = this.selectedBackground;
            if (gradientDrawable == null) {
                gradientDrawable = answerBackground(microColorScheme, true);
            }
            this.selectedBackground = gradientDrawable;
            return gradientDrawable;
        }
        if (this.defaultBackground == null) {
            this.defaultBackground = answerBackground(microColorScheme, false);
        }
        return this.defaultBackground;
    }

    @Override
    public final int getItemCount() {
        return getOptions().size();
    }

    public List getOptions() {
        return this.options;
    }

    public final void selectAnswer(TalsanoNpsAnswerOption talsanoNpsAnswerOption) {
        Integer valueOf;
        Intrinsics.checkNotNullParameter(talsanoNpsAnswerOption, "answer");
        TalsanoNpsAnswerOption previousAnswer = this.selectedAnswer;
        // With no earlier choice, only the new row is redrawn.
        if (previousAnswer != null) {
            valueOf = Integer.valueOf(getOptions().indexOf(previousAnswer));
        } else {
            valueOf = null;
        }
        this.selectedAnswer = talsanoNpsAnswerOption;
        if (valueOf != null) {
            // Redrawing the old position lets that row drop its selected look.
            notifyItemChanged(valueOf.intValue());
        }
        notifyItemChanged(getOptions().indexOf(talsanoNpsAnswerOption));
    }

    /** An answer's rounded background in the answer colour: filled when selected, else faint. */
    private static GradientDrawable answerBackground(MicroColorScheme colorScheme, boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(16f);
        // Both states use the red, green and blue of the answer colour; only the opacity differs,
        // full when selected and the scheme's answer-background opacity otherwise.
        drawable.setColor(NumberHelpers.colorWithAlpha(255, selected ? 1f : com.talsano.surveys.entities.colors.MicroColorControlOpacity.AnswerBackground.getOpacityValue(),
                android.graphics.Color.red(colorScheme.getAnswer()), android.graphics.Color.green(colorScheme.getAnswer()), android.graphics.Color.blue(colorScheme.getAnswer())));
        return drawable;
    }
}
