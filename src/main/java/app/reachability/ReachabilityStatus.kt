/*
 * A thread member's reachability under the name the thread screen (app.chat.composer.MessagesScreenContent) imports.
 */
package app.reachability

typealias ReachabilityStatus = app.messages.FormConfig
