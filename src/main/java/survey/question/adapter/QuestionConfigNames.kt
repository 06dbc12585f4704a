// A question's rules under the names the survey rows read them by.
package survey.question.adapter

import app.answers.QuestionConfigUI

/** The most characters a text answer takes (characterNoLimit). */
internal val QuestionConfigUI.characterLimit: Int get() = characterNoLimit
