/*
 * The local store of the chat user (binding id 64), beside the chat preferences.
 */
package chatlocal

class ChatLocalStore
