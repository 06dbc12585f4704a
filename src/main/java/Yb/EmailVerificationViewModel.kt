// The e-mail validation step's view model under the name its fragment imports it by.
package Yb

typealias EmailVerificationViewModel = app.forms.details.EmailVerificationViewModel
