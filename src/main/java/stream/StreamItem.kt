/*
 * Gives app.util2.StreamMessage a shorter name within the stream package.
 */
package stream

typealias StreamItem = app.util2.StreamMessage
