package app.binding

/** The survey's answer row binding, under the name the section row holder (SectionViewHolder) uses. */
typealias RadioItemBinding = itembinding.RadioItemBinding
