/*
 * A type held nowhere in the tree, named only by kind 12 of app.actions.AttachmentInvoker (a kind no caller makes),
 * which hands its text (B) to a callback: only the member that line reads. Nothing implements it.
 */
package q8

interface g_2 {
    val B: String
}
