// What an info row of the profile carries when tapped: the user id OnInfoClick wraps.
package app.chat.events

typealias InfoItem = String
