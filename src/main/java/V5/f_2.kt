// Apollo's custom scalar adapters under their shrunk name (V5.f_2).
package V5

typealias f_2 = com.apollographql.apollo3.api.CustomScalarAdapters
