package resources

/** Something that can be closed, as app.source's data-source types are. */
interface Closeable2 : java.io.Closeable
