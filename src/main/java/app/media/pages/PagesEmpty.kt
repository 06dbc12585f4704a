/*
 * UI state when the section has no pages, or fetching them failed.
 */
package app.media.pages

internal data object PagesEmpty : PagesState
