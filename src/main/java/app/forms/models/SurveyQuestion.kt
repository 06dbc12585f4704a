// A form element of the details list, under the package the forms adapter imports it from.
package app.forms.models

typealias SurveyQuestion = survey.SurveyQuestion
