// The e-signature disclosure step's navigation arguments under the name its fragment imports them by.
package Yb

typealias ESignatureDisclosureAgreementFragmentArgs = app.forms.details.ESignatureDisclosureAgreementFragmentArgs
