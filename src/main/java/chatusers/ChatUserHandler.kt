/*
 * The chat users' data over one source: a remote data source or an API holder, or, built with kind
 * 0, the app component's chat user handler.
 */
package chatusers

class ChatUserHandler(@JvmField val source: Any, @JvmField val kind: Char = '\u0001')
