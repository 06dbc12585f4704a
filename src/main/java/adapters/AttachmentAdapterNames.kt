/*
 * The thread info screen's attachment list under the name ThreadInfoFragment gives it: the first commit's
 * chat.list.AttachmentAdapter (rows with the file's icon and name, a download button and, with reporting on, the
 * flagged mark). com/branelor/chat/ui/threadinfo/ThreadInfoViews.kt makes it under the screen's argument names.
 */
package adapters

typealias AttachmentAdapter = chat.list.AttachmentAdapter
