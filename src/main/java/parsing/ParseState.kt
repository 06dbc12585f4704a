// The state of a token parser, handed to the start and end decoders of its token events.
package parsing

class ParseState
