// emoji2's EmojiSpan under its shrunk package (n2).
package n2

typealias Span = androidx.emoji2.text.EmojiSpan
