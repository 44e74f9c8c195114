package jaltetix;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.theme.MicroColorScheme;

import java.util.List;

public abstract class NpsAnswerAdapter extends RecyclerView.Adapter {

    public final MicroColorScheme colorScheme;

    public final EnumEntries options = TalsanoNpsAnswerOption.getEntries();

    public TalsanoNpsAnswerOption selectedAnswer;

    public GradientDrawable selectedBackground;

    public GradientDrawable defaultBackground;

    public ValueMapper answerListener;

    public NpsAnswerAdapter(MicroColorScheme microColorScheme) {
        this.colorScheme = microColorScheme;
    }

    public final Drawable createBackground(Context context, boolean selected) {
        MicroColorScheme microColorScheme = this.colorScheme;
        if (selected) {
            GradientDrawable gradientDrawable = this.selectedBackground;
            if (gradientDrawable == null) {
                gradientDrawable = AnswerDrawableFactory.createAnswerBackground(context, microColorScheme, true);
            }
            this.selectedBackground = gradientDrawable;
            return gradientDrawable;
        }
        if (this.defaultBackground == null) {
            this.defaultBackground = AnswerDrawableFactory.createAnswerBackground(context, microColorScheme, false);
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
        if (previousAnswer != null) {
            valueOf = Integer.valueOf(getOptions().indexOf(previousAnswer));
        } else {
            valueOf = null;
        }
        this.selectedAnswer = talsanoNpsAnswerOption;
        if (valueOf != null) {
            notifyItemChanged(valueOf.intValue());
        }
        notifyItemChanged(getOptions().indexOf(talsanoNpsAnswerOption));
    }
}
