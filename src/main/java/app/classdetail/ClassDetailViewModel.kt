/*
 * The class detail page's view model: the class's teachers and its info content
 * (app.classroom.info.ClassInfoViewModel).
 */
package app.classdetail

typealias ClassDetailViewModel = app.classroom.info.ClassInfoViewModel
