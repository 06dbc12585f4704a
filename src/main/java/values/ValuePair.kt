package values

/** Two values reported together (the attachments sheet's image and document counts). */
typealias ValuePair<A, B> = Pair<A, B>
