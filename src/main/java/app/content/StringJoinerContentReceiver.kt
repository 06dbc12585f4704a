// What a content-received callback is given; StringJoiner kind 25 is its no-op default.
package app.content

interface ContentReceiver
