// A form element of the details list, under the package the details screen imports it from.
package formquestions

typealias SurveyQuestion = survey.SurveyQuestion
