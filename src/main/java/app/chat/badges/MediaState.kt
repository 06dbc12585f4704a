/*
 * The school-content (media) section of the main screen: present while the client subscribes to
 * school content, which brings the FEED and EVENTS tabs. It holds nothing else.
 */
package app.chat.badges

internal object MediaState
