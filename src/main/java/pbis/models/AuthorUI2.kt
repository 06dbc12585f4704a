package pbis.models

/** The author of a note as the notes previews name it: the note's AuthorUI. */
typealias AuthorUI2 = AuthorUI
