/*
 * A user's reachability under the name the thread members card reads it by.
 */
package app.messages.reachability

typealias ReachabilityStatus = app.messages.FormConfig
