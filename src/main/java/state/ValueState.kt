/*
 * A loaded value with its status under the name the merged task app.chat.dispatch.ChatTask (kind 5) takes it by.
 */
package state

typealias ValueState = app.result.ValueState
