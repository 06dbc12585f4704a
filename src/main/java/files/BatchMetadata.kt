package files

/** The metadata stored beside a batch file. */
class BatchMetadata
