// A form element type of the details list, under the package the forms adapter imports it from.
package app.forms.models

typealias DateTimeQuestion = questions.DateTimeQuestion
