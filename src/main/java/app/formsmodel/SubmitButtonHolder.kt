// A forms section's form (its submit URL) under the name the form's submit listener reads it by.
package app.formsmodel

typealias SubmitButtonHolder = app.forms.model.FormSummary
