package app.foundation

/* Added join (not in the first commit): the first commit's gesture frames name Compose foundation's MutatePriority so. */
typealias InputPriority = androidx.compose.foundation.MutatePriority
