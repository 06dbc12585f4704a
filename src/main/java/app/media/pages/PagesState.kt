/*
 * What the pages area shows: loading, nothing, the section's pages, or one document.
 */
package app.media.pages

internal sealed interface PagesState
