// The platform's InputConnection under its shrunk package (o2).
package o2

typealias EditingConnection = android.view.inputmethod.InputConnection
