package app.chat.send

/** Result of retrying a failed class-chat message; a SendError carries the error code and text. */
interface SendOutcome
