// A list that is only read, such as the default closed-caption formats of a transport stream.
package collect

typealias FixedList = List<*>
