// The send results the forms screen observes, under the package its code imports them from.
package app.sendresult

typealias SendResultFailure = app.core.send.SendResultFailure
