package datasource

/** A source of data; app.source's abstract types join it with java.io.Closeable and add no members. */
interface DataSource
