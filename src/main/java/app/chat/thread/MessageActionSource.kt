/*
 * The source a failed-message action acts on: the selected message (MessageSelectedAction), whose
 * message MessageActionRunnable resends or opens.
 */
package app.chat.thread

typealias MessageActionSource = MessageSelectedAction
