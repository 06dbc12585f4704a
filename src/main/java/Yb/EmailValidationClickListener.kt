// The e-mail validation step's send/cancel click listener under the name its fragment imports it by.
package Yb

typealias EmailValidationClickListener = app.forms.details.EmailValidationClickListener
