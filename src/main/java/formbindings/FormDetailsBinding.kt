// The form details screen binding under the name the submit result callback imports it by.
package formbindings

typealias FormDetailsBinding = databinding.FragmentFormsDetailsBinding
