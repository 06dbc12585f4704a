// kotlin-reflect's DFS.Neighbors under its shrunk name (nu.b_2): the nodes a depth-first walk goes on to.
package nu

typealias b_2 = kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors<Any?>
