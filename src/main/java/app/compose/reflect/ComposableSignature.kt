package app.compose.reflect

/**
 * How a composable method's JVM parameters are laid out: [realParamsCount] declared parameters,
 * then the Composer, [changedParams] "changed" ints and [defaultParams] default-mask ints.
 * [matches] is false when the parameter list does not have that shape.
 */
data class ComposableSignature(
    val realParamsCount: Int,
    val changedParams: Int,
    val defaultParams: Int,
    val matches: Boolean,
)
