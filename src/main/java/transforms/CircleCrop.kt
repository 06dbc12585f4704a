package transforms

typealias CircleCrop = coil3.transform.CircleCropTransformation
