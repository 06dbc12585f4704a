/*
 * Names the sealed StreamItem type StreamItemUI too; both are one type.
 */
package stream.ui

typealias StreamItemUI = StreamItem
