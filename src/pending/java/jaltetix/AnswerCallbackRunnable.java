/*
 * Runs one of several answer-selection actions chosen by caseId, with untyped target, value and
 * callback fields that each case casts to its own types. Cases 0 to 2 mark an NPS option selected
 * on one of three adapters and then pass it to an optional Function1. Cases 3 to 6 select a point
 * answer and, when a listener is set, cast it to a fragment, report the question's validation
 * state and send a SurveyAnswer through the fragment's action listener. Any other caseId treats
 * target as a map from key to answer and pushes the found answer into a MicroSmileyScaleView.
 */
package jaltetix;

import com.talsano.surveys.entities.models.QuestionValidationState;
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption;
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer;
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;
import com.talsano.surveys.presentation.question.smileyscale.micro.MicroSmileyScaleView;

import java.util.Map;

public final class AnswerCallbackRunnable extends Runnable2 {
    /**
     * Picks the branch in execute; 0 through 6 have their own cases and every other value,
     * negative ones included, takes the default map lookup.
     */
    public final int caseId;
    /**
     * Optional listener or view whose expected type depends on caseId; a mismatched type only
     * fails, with ClassCastException, once execute reaches the cast.
     */
    public final Object callback;
    /**
     * The answer handed to the adapter in cases 0 to 6, or the string map key in the default case.
     */
    public final Object value;
    /**
     * The adapter to update in cases 0 to 6, or the map of possible answers in the default case.
     */
    public final Object target;

    /**
     * Stores the four arguments unchanged; nothing checks here that they fit together for the
     * chosen caseId.
     */
    public AnswerCallbackRunnable(Object target, Object value, int caseId, Object callback) {
        this.caseId = caseId;
        this.target = target;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // Each case casts the fields without checks, so caseId, target, value and callback must
        // have been built as a matching set; for example caseId 3 needs a PointAnswerAdapter, a
        // QuestionPointAnswer and a SurveyPointScaleFragment or null.
        switch (this.caseId) {
            case 0: {
                NpsAnswerAdapter adapter = (NpsAnswerAdapter) this.target;
                TalsanoNpsAnswerOption answerOption = (TalsanoNpsAnswerOption) this.value;
                // The adapter's selection is updated before the callback runs, so the callback
                // sees the option already selected.
                adapter.selectAnswer(answerOption);
                Function1 onAnswerCallback = (Function1) this.callback;
                // A null callback is allowed: the selection still happens and execute simply
                // returns.
                if (onAnswerCallback != null) {
                    onAnswerCallback.invoke(answerOption);
                    return;
                }
                return;
            }
            case 1: {
                NpsPortraitAnswersAdapter adapter = (NpsPortraitAnswersAdapter) this.target;
                TalsanoNpsAnswerOption answerOption = (TalsanoNpsAnswerOption) this.value;
                adapter.selectAnswer(answerOption);
                Function1 onAnswerCallback = (Function1) this.callback;
                if (onAnswerCallback != null) {
                    onAnswerCallback.invoke(answerOption);
                    return;
                }
                return;
            }
            case 2: {
                NpsPointAdapter adapter = (NpsPointAdapter) this.target;
                TalsanoNpsAnswerOption answerOption = (TalsanoNpsAnswerOption) this.value;
                adapter.selectAnswer(answerOption);
                Function1 onAnswerCallback = (Function1) this.callback;
                if (onAnswerCallback != null) {
                    onAnswerCallback.invoke(answerOption);
                    return;
                }
                return;
            }
            case 3: {
                PointAnswerAdapter adapter = (PointAnswerAdapter) this.target;
                QuestionPointAnswer answer = (QuestionPointAnswer) this.value;
                adapter.selectPointAnswer(answer);
                PointAnswerListener listener = (PointAnswerListener) this.callback;
                if (listener != null) {
                    // Only a SurveyPointScaleFragment works here; any other PointAnswerListener
                    // implementation throws ClassCastException at this cast.
                    SurveyPointScaleFragment fragment = (SurveyPointScaleFragment) listener;
                    boolean isAnswered = fragment.isAnswerValid();
                    // The validation state pairs the fragment's own validity check with the
                    // question's mandatory flag; for example, no valid answer on a mandatory
                    // question gives (false, true).
                    QuestionValidationState questionValidationState = new QuestionValidationState(isAnswered, ((SurveyQuestionSurveyPoint) fragment.questionPoint.getValue()).isMandatory());
                    // Validation is reported before the answer, so the action listener sees the
                    // new validity first and the SurveyAnswer second.
                    fragment.actionListener.onValidationStateChanged(questionValidationState);
                    SurveyAnswer surveyAnswer = new SurveyAnswer();
                    surveyAnswer.questionAnswerId = answer.id;
                    surveyAnswer.answer = answer.possibleAnswer;
                    // The SurveyAnswer carries the point answer's id and possibleAnswer; the true
                    // argument is passed as is on every path through cases 3 to 6.
                    fragment.actionListener.onAnswer(surveyAnswer, true);
                    return;
                }
                return;
            }
            case 4: {
                SecondaryPointAnswerAdapter adapter = (SecondaryPointAnswerAdapter) this.target;
                QuestionPointAnswer answer = (QuestionPointAnswer) this.value;
                adapter.selectPointAnswer(answer);
                PointAnswerListener listener = (PointAnswerListener) this.callback;
                if (listener != null) {
                    SurveyPointScaleFragment fragment = (SurveyPointScaleFragment) listener;
                    boolean isAnswered = fragment.isAnswerValid();
                    QuestionValidationState questionValidationState = new QuestionValidationState(isAnswered, ((SurveyQuestionSurveyPoint) fragment.questionPoint.getValue()).isMandatory());
                    fragment.actionListener.onValidationStateChanged(questionValidationState);
                    SurveyAnswer surveyAnswer = new SurveyAnswer();
                    surveyAnswer.questionAnswerId = answer.id;
                    surveyAnswer.answer = answer.possibleAnswer;
                    fragment.actionListener.onAnswer(surveyAnswer, true);
                    return;
                }
                return;
            }
            case 5: {
                MicroPointAnswerAdapter adapter = (MicroPointAnswerAdapter) this.target;
                QuestionPointAnswer answer = (QuestionPointAnswer) this.value;
                // Unlike cases 3 and 4, the selection is written straight into the adapter field
                // and the whole list is refreshed with notifyDataSetChanged.
                adapter.selectedAnswer = answer;
                adapter.notifyDataSetChanged();
                MicroAnswerListener listener = (MicroAnswerListener) this.callback;
                if (listener != null) {
                    // Requires a SurveyPointMicroFragment; its validity comes from isAnswered and
                    // the mandatory flag from surveyPointLazy rather than questionPoint.
                    SurveyPointMicroFragment fragment = (SurveyPointMicroFragment) listener;
                    boolean isAnswered = fragment.isAnswered();
                    QuestionValidationState questionValidationState = new QuestionValidationState(isAnswered, ((SurveyQuestionSurveyPoint) fragment.surveyPointLazy.getValue()).isMandatory());
                    fragment.actionListener.onValidationStateChanged(questionValidationState);
                    SurveyAnswer surveyAnswer = new SurveyAnswer();
                    surveyAnswer.questionAnswerId = answer.id;
                    surveyAnswer.answer = answer.possibleAnswer;
                    fragment.actionListener.onAnswer(surveyAnswer, true);
                    return;
                }
                return;
            }
            case 6: {
                MicroAnswerAdapter adapter = (MicroAnswerAdapter) this.target;
                QuestionPointAnswer answer = (QuestionPointAnswer) this.value;
                adapter.selectedAnswer = answer;
                adapter.notifyDataSetChanged();
                MicroAnswerListener listener = (MicroAnswerListener) this.callback;
                if (listener != null) {
                    SurveyPointMicroFragment fragment = (SurveyPointMicroFragment) listener;
                    boolean isAnswered = fragment.isAnswered();
                    QuestionValidationState questionValidationState = new QuestionValidationState(isAnswered, ((SurveyQuestionSurveyPoint) fragment.surveyPointLazy.getValue()).isMandatory());
                    fragment.actionListener.onValidationStateChanged(questionValidationState);
                    SurveyAnswer surveyAnswer = new SurveyAnswer();
                    surveyAnswer.questionAnswerId = answer.id;
                    surveyAnswer.answer = answer.possibleAnswer;
                    fragment.actionListener.onAnswer(surveyAnswer, true);
                    return;
                }
                return;
            }
            default: {
                // Default branch: target is a map keyed by string, value is the key and callback
                // is the smiley view.
                Map possibleAnswers = (Map) this.target;
                String key = (String) this.value;
                QuestionPointAnswer answer = (QuestionPointAnswer) possibleAnswers.get(key);
                // An unknown key gives null and the branch does nothing, so the callback is never
                // cast and the view stays unchanged.
                if (answer != null) {
                    MicroSmileyScaleView view = (MicroSmileyScaleView) this.callback;
                    int stable = MicroSmileyScaleView.z;
                    // The view is updated with the answer first; its onAnswerSelected listener,
                    // when present, then receives the same answer.
                    view.b(answer);
                    Function1 onAnswerSelected = view.getOnAnswerSelected();
                    if (onAnswerSelected != null) {
                        onAnswerSelected.invoke(answer);
                    }
                }
                return;
            }
        }
    }
}
