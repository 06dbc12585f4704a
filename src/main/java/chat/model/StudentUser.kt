/*
 * StudentUser is another name for Student; no new type or conversion comes with it.
 */
package chat.model

typealias StudentUser = Student
