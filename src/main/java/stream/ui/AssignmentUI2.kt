/*
 * Gives AssignmentUI a second name; both names denote the same type.
 */
package stream.ui

typealias AssignmentUI2 = AssignmentUI
