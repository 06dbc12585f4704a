package databinding

/** The classwork list screen's binding, as its collectors name it. */
typealias RadioItemBinding = binding.RadioItemBinding
