package app.socket.events

/** Something that happened to a live-update socket (a connection step, a failure), as listeners receive it. */
interface SocketEvent
