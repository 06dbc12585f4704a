// The send results the forms screen observes, under the package its code imports them from.
package app.sendresult

typealias SendResultSuccess = app.core.send.SendResultSuccess
