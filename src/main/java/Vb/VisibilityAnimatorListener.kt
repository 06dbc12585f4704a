// The forms screen's shared animator listener under the name FormsFragment imports it by.
package Vb

typealias VisibilityAnimatorListener = app.forms.widgets.VisibilityAnimatorListener
