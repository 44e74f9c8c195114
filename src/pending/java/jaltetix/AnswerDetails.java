/*
 * Immutable value holding a list of answers, a survey question, the survey and a shouldOverwrite
 * flag, with field-by-field equality, hashing and a readable text form.
 */
package jaltetix;

import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;

import java.util.List;

public final class AnswerDetails {
    public final List answers;
    public final SurveyPoint question;
    public final Survey survey;
    public final boolean shouldOverwrite;

    public AnswerDetails(List answers, SurveyPoint question, Survey survey, boolean shouldOverwrite) {
        this.answers = answers;
        this.question = question;
        this.survey = survey;
        this.shouldOverwrite = shouldOverwrite;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in the same order hashCode combines them, so equal objects produce
        // equal hashes.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerDetails)) {
            return false;
        }
        AnswerDetails answerDetails = (AnswerDetails) obj;
        if (!Intrinsics.areEqual(this.answers, answerDetails.answers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.question, answerDetails.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.survey, answerDetails.survey)) {
            return false;
        }
        return this.shouldOverwrite == answerDetails.shouldOverwrite;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and adds 1 for a true flag; a
        // null answers, question or survey makes this throw NullPointerException.
        int i = this.answers.hashCode() * 31;
        int i1 = (this.question.hashCode() + i) * 31;
        int i2 = (this.survey.hashCode() + i1) * 31;
        return i2 + (this.shouldOverwrite ? 1 : 0);
    }

    @Override
    public final String toString() {
        return LayoutMapPopulator.appendBooleanAndChar(new StringBuilder("AnswerDetails(answers=").append(this.answers).append(", question=").append(this.question)
                .append(", survey=").append(this.survey).append(", shouldOverwrite="), this.shouldOverwrite, ')');
    }
}
