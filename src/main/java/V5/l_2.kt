// Apollo's ExecutionContext under its shrunk name (V5.l_2).
package V5

typealias l_2 = com.apollographql.apollo3.api.ExecutionContext
