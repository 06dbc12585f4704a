// One choice of a form field under the name the form builder imports it by.
package formmodels

typealias FieldOptionModel = app.forms.model.FormItem
