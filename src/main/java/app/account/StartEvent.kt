// A page's start, as the merged click actions of app/classroom/info/ActionInvoker.java (index 2) send it.
package app.account

object StartEvent
