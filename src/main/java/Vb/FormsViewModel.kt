// The forms screen's view model under the name FormsFragment imports it by.
package Vb

typealias FormsViewModel = app.forms.widgets.FormsViewModel
