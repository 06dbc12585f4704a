package usermeta

/** A chat platform call holder, under the name the user metadata view model takes it by. */
typealias ChatUserHandler = chatusers.ChatUserHandler
