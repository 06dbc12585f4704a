// The class info page state (ClassInfoPageState) under its shrunk name.
package app.classroom.info

typealias n_2 = ClassInfoPageState
