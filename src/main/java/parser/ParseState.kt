// The parser state and options of a token event decoder (TaggedHolder kind 14).
package parser

typealias ParseState = parsing.ParseState

/** How a token event decoder parses. */
class ParseOptions
