package result

/** A chat platform call that failed, under the name the user metadata view model checks it by. */
typealias ChatFailure = ChatUserError
