/*
 * UI state while the section's pages are being fetched.
 */
package app.media.pages

internal data object PagesLoading : PagesState
