// A chat API answer with its body (ChatUserLoaded), and a failed one (ChatUserError).
package result

typealias ResultSuccess = ChatUserLoaded

typealias ResultFailure = ChatUserError
