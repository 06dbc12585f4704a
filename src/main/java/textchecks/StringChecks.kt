// The string checks of package text under the package the Google Classroom preview names them by.
package textchecks

typealias StringChecks = text.StringChecks
