package media

/** The kind of content a media source seeks in. */
interface ContentType
