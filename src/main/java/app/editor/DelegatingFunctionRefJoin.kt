/*
 * The documents view model's add as the bound function reference the documents screen remembers
 * (kinds 3 and 4 of the merged references of app/editor/DelegatingFunctionRef.kt, which stays out:
 * the compiler writes such references itself, here as `bound::add`).
 */
package app.editor

import app.documents.ui.DocumentsViewModel
import kotlin.reflect.KFunction1

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun DelegatingFunctionRef(bound: DocumentsViewModel, kind: Int): KFunction1<Any, Unit> = bound::add
