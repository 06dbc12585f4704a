// The empty-list check under the name app/attachments/ui/FilterChipContent.kt imports: i2.b_2.D, which the built
// button label (app/classroom/info/ScreenContentLambda.kt, case 22) calls.
package listutils

fun isEmptyList(list: Collection<*>?): Boolean = i2.b_2.D(list)
