// The list scroll requests the merged click actions of app/classroom/info/ActionInvoker.java (indexes 19, 20) send.
package app.documents.ui

object ScrollTop

object ScrollBottom
