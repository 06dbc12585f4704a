package scalars

import V5.b_2

/**
 * Holds custom scalar definitions as shared values on a single object.
 */
object AwsScalars {
  // Custom scalar type "AWSJSON", mapped to kotlin.Any
  val AWS_JSON = b_2(6)
}
