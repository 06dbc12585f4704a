// The forms screen's view binding (roomsbinding.RoomsFormsBinding) under the name the form-result callback uses.
package formbinding

typealias FormsBinding = roomsbinding.RoomsFormsBinding
