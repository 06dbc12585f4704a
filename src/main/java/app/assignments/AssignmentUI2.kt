/*
 * Gives this package's AssignmentUI the second name AssignmentUI2.
 */
package app.assignments

typealias AssignmentUI2 = AssignmentUI
