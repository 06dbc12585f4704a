/*
 * The account page's student and guardian rows under the package the first commit's load names them in
 * (app/account/LoadUserDataCoroutine.kt); the screen's own are students.*.
 */
package app.students

typealias StudentUiModel = students.StudentUiModel

typealias GuardianUiModel = students.GuardianUiModel
