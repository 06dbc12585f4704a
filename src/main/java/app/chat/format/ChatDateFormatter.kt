// The chat screens' date formatter is the first commit's app.theme.DateFormatter (style 0: times, 1: times with the day, else days).
package app.chat.format

internal typealias ChatDateFormatter = app.theme.DateFormatter
