package forms.holders

/** The date-and-time question's row of the form details list (the date and time pickers open from it). */
typealias SurveyCardHolder = app.survey.ui.DateTimeHolder
