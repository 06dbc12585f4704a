package formsbinding

/** The forms screen's binding (tabs over the ward pager) under the name the merged callbacks import it by. */
typealias RoomsFormsBinding = roomsbinding.RoomsFormsBinding
