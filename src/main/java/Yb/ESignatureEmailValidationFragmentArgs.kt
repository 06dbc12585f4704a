// The e-mail validation step's navigation arguments under the name its fragment imports them by.
package Yb

typealias ESignatureEmailValidationFragmentArgs = app.forms.details.ESignatureEmailValidationFragmentArgs
