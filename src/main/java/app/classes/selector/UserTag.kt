/*
 * What the class selector has picked: every room of a student, or one room of a student.
 */
package app.classes.selector

sealed interface UserTag
