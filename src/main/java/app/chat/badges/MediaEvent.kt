/*
 * An event the main-screen view model handles: a tab click, a subscriptions, user-info or badges
 * update, or a navigation the screen reports as handled.
 */
package app.chat.badges

internal interface MediaEvent
