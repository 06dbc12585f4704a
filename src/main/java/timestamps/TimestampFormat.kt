/* The timestamp format under the name com/bumptech/glide/ChatUiHelpers.kt imports it by. */
package timestamps

typealias TimestampFormat = app.timestamp.TimestampFormat
