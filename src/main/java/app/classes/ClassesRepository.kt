/*
 * The user's classes under the name the settings hub's view model reads them by: it is rooms.classes.ClassRepository
 * (reset() forgets the classes and the selected one).
 */
package app.classes

typealias ClassesRepository = rooms.classes.ClassRepository
