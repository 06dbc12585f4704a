package scalars

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Holds custom scalar definitions as shared values on a single object.
 */
object AwsScalars {
  // Custom scalar type "AWSJSON", mapped to kotlin.Any
  val AWS_JSON = CustomScalarType("AWSJSON", "kotlin.Any")
}
