/*
 * A participant choice made while starting a thread: a user, a class ward participant, or the UI
 * source it came from.
 */
package app.chat.thread

sealed interface ParticipantAction
