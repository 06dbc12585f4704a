// The form details screen reads the same arguments as the v2 details screen.
package app.forms.details

typealias FormDetailsFragmentArgs = FormV2DetailsFragmentArgs
