/*
 * A helper bound with the work it is picked for (app/chat/ui2/AttachmentActionDispatcher.kt kind 0 binds the
 * gallery's download-link maker as kind 9 and its attachment helper as kind 10 and hands both to the option
 * that opens an attachment). Nothing calls it through this class.
 */
package app.callbacks

class BoundAction(val receiver: Any?, val kind: Int)
