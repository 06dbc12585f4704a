// One row of a notification list: its title and the count of notifications it holds (null while not counted).
package app.options

data class NotificationItem(val id: String, val title: String, val count: Long?)
