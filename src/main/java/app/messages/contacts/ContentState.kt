// The contacts page's content state, as the merged click actions of app/classroom/info/ActionInvoker.java (index 25)
// send it.
package app.messages.contacts

object ContentState
