// A navigation request, as the merged click actions of app/classroom/info/ActionInvoker.java (index 1) send it.
package app.background.session

object NavigationTarget
