// A guardian's ward (child) as the Rooms user data holds it.
package rooms.model

typealias Ward = app.chat3.Ward
