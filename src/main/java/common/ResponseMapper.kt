/*
 * Maps the responses of one remote source: built with the number of the response kind, or with
 * the media helpers that map its items.
 */
package common

class ResponseMapper(@JvmField val source: Any)
