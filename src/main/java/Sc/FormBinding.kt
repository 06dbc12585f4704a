// The shared form binding under the name the e-mail validation step imports it by.
package Sc

typealias FormBinding = viewbinding.FormBinding
