/*
 * A checkbox input with a clickable label and an error row, judged by a replaceable rule. The
 * constructor inflates the layout into this view, looks up each child and attaches listeners to
 * the checkbox and the label. bindValidation sets the error message and the rule; isValid only
 * evaluates the rule, while validate also shows or hides the error group from the result.
 */
package jaltetix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.android.launcher3.R;
import com.talsano.surveys.entities.views.ValidationView;

public final class CheckboxValidationInput extends FrameLayout implements ValidationView {
    public final Group errorGroup;
    public final CheckBox checkbox;
    public final TextView checkboxLabel;
    public final View container;
    public final TextView errorText;
    /**
     * Gets the checked state as a Boolean and must return a Boolean;
     * BooleanLambda.TRUE_FOR_BOOLEAN applies until bindValidation replaces it.
     */
    public ValueMapper validator;
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_VALUE = DEFAULT_STATE;

    public CheckboxValidationInput(Context context) {
        super(context, (AttributeSet) null, 0);
        this.validator = BooleanLambda.TRUE_FOR_BOOLEAN;
        // With this as the root, the layout is attached here and this view is returned, so the
        // lookups below search the whole input.
        View view = FrameLayout.inflate(context, R.layout.view_micro_talsano_checkbox_input, this);
        View found = view.findViewById(R.id.view_micro_talsano_checkbox_input_error_group);
        NullChecks.checkResult(found, "findViewById(...)");
        this.errorGroup = (Group) found;
        found = view.findViewById(R.id.view_micro_talsano_text_input_error);
        NullChecks.checkResult(found, "findViewById(...)");
        this.errorText = (TextView) found;
        found = view.findViewById(R.id.view_micro_talsano_checkbox_input_container);
        NullChecks.checkResult(found, "findViewById(...)");
        this.container = found;
        found = view.findViewById(R.id.view_micro_talsano_checkbox_input_checkbox);
        NullChecks.checkResult(found, "findViewById(...)");
        CheckBox checkBox = (CheckBox) found;

        this.checkbox = checkBox;
        found = view.findViewById(R.id.view_micro_talsano_checkbox_input_checkbox_label);
        NullChecks.checkResult(found, "findViewById(...)");
        TextView labelView = (TextView) found;

        // Each listener is registered only after the field it belongs to has been assigned.
        final CheckBox checkedView = this.checkbox;
        CheckedChangeDispatcher checkedListener = new CheckedChangeDispatcher(this, 2);
        checkedView.setOnCheckedChangeListener(checkedListener);

        this.checkboxLabel = labelView;
        ClickHandler clickListener = new ClickHandler(this, 17);
        this.checkboxLabel.setOnClickListener(clickListener);
    }

    /**
     * A null or blank errorText keeps the error row hidden in validate even when the rule fails.
     */
    @Override
    public final void bindValidation(String errorText, ValueMapper validator) {
        NullChecks.checkParameter(validator, "validator");
        this.errorText.setText((CharSequence) errorText);
        this.validator = validator;
    }

    @Override
    public final boolean isValid() {
        // A rule that returns null throws NullPointerException when its result is unboxed.
        return (Boolean) this.validator.invoke(this.checkbox.isChecked());
    }

    public final void setInputLabel(String inputLabelText) {
        String label = inputLabelText;
        if (inputLabelText == null) {
            label = "";
        }

        this.checkboxLabel.setText((CharSequence) label);
    }

    @Override
    public final boolean validate() {
        // Example: an unchecked box, a rule requiring true and error text "Required" give false
        // and a non-blank message, so the row shows and false is returned.
        boolean isValid = this.isValid();
        CharSequence errorMessage = this.errorText.getText();
        NullChecks.checkResult(errorMessage, "getText(...)");
        boolean hasErrorMessage = !kotlin.text.StringsKt.isBlank(errorMessage);

        // the error row is shown only when invalid and there is an error text to show
        int visibility = !isValid && hasErrorMessage ? View.VISIBLE : View.GONE;
        this.errorGroup.setVisibility(visibility);
        return isValid;
    }
}
