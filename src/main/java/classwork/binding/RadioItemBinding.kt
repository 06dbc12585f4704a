// The classwork list screen's binding under the name the shared click listener imports it by.
package classwork.binding

typealias RadioItemBinding = binding.RadioItemBinding
