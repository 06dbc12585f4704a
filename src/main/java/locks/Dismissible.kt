package locks

/**
 * A screen whose assignment view model is made on first read (its `by viewModels()` producer
 * reads it); the merged lambda's kind 2 forces that read.
 */
interface Dismissible {
    fun getAssignmentViewModel(): Any?
}
