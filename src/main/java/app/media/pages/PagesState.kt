/*
 * What the pages area shows: loading, nothing, the section's pages, or one document. Not sealed:
 * the documents screens (app.activitylog.ScreensKt) test its kinds under their app.eventbus names,
 * which a sealed check doesn't see through.
 */
package app.media.pages

internal interface PagesState
