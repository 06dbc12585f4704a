/*
 * The kinds of picked item besides a photo (imageeditor.ImageItem) that saveAttachment (SaveAttachment.kt) saves, under
 * the names it tells them apart by: a picked document whose stream it writes (SearchEvent) and a file the app already
 * holds at its path (SearchBar2).
 */
package app.attachments

/** A picked document: a form writes its stream, other sections hand it to the view model's saveFromEvent. */
class SearchEvent

/** A file the app already holds: the view model's saveFromSearch adds it from its path. */
class SearchBar2
