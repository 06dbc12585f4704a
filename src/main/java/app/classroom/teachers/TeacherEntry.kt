/*
 * model.TeacherItem under the name the class info teacher rows and their keys use.
 */
package app.classroom.teachers

typealias TeacherEntry = model.TeacherItem
