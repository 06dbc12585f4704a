package messages

/** What a message is sent to, as app.attachments.list.DeferredTask hands it on with a number; no caller reads a member of it. */
interface MessageTarget
