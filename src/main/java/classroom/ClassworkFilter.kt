package classroom

/**
 * Which assignments a classwork list or badge count covers: those created in the class (still to
 * do) or those already submitted.
 */
enum class ClassworkFilter {
    FILTER_CREATED,
    FILTER_SUBMITTED,
}
