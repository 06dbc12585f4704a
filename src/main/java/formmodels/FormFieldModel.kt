// One field of a forms section's form under the name the form builder imports it by.
package formmodels

typealias FormFieldModel = app.forms.model.FormField
