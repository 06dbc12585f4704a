// One page of the enrolled classes.
package chat.model

typealias ClassesPage = ClassList
