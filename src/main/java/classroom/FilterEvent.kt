package classroom

/** The classwork filter under the name the badge filters use. */
typealias FilterEvent = ClassworkFilter
