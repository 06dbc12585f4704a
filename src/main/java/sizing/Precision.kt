package sizing

typealias Precision = coil3.size.Precision
