// The tab clicks the merged click actions of app/classroom/info/ActionInvoker.java (indexes 11 to 13) send.
package app.chat.badges

object FeedTab

object EventsTab

object RoomsTab
