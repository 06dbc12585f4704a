package lambdas

import androidx.compose.runtime.Composer

/** Composable content that receives one value (its scope or inner content). */
typealias LambdaBlock = Function3<Any?, Composer, Int, Any?>
