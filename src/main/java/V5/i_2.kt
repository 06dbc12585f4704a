// Apollo's ExecutionContext.Element under its shrunk name (V5.i_2).
package V5

typealias i_2 = com.apollographql.apollo3.api.ExecutionContext.Element
