// A forms section's form under the name the form builder imports it by.
package formmodels

typealias FormModel = app.forms.model.FormSummary
