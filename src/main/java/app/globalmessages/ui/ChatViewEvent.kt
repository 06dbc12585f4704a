/*
 * Common supertype of the media and files screens' events (item clicks, downloads, navigation,
 * screen-viewed tracking and loading).
 */
package app.globalmessages.ui

interface ChatViewEvent
