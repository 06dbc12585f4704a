package Vo

/** A shrunk library type whose only use (util.qualifiedClassName) reads its runtime class name: any value does. */
typealias b_2 = Any
