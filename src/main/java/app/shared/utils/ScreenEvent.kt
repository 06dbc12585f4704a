/*
 * An event a screen sends to its view model, such as consuming its close-screen event.
 */
package app.shared.utils

interface ScreenEvent
