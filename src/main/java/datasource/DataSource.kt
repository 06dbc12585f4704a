package datasource

/** A source of data; app.source's abstract types join it with resources.Closeable2 and add no members. */
interface DataSource
