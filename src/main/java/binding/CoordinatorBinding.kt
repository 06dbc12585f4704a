package binding

/** The forms list's view binding (fragment_forms_v2_list) under the name its locale-change collector takes it by. */
typealias CoordinatorBinding = databinding.CoordinatorBinding
