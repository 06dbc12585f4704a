// Apollo's ExecutionContext.Key under its shrunk name (V5.j_2).
package V5

typealias j_2 = com.apollographql.apollo3.api.ExecutionContext.Key<*>
