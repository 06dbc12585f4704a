package loader

/** Loads the data of one kind of model (a URL, a file) as one kind of data (a stream). */
interface Loader
