package app.forms.details

import survey.SurveyQuestion

/**
 * A question of the form with the list position it is shown at. The details screen keeps the
 * pairs of required questions left unanswered; a row is highlighted when its pair is among them.
 */
data class QuestionAnswerPair(val question: SurveyQuestion, val position: Int)
