/*
 * Wires sourceQuery and the watched tables into the object built by f4.g_2, which c delegates to.
 * The object also gets a reflective reference to convertRows.
 */
package app.callbacks2

/**
 * Paging source over [sourceQuery] whose pages are converted by `convertRows`.
 */
class RawQueryFlow<T : Any>(
  val sourceQuery: a4.V,
  val owner: Any?,
  val db: a4.O_2,
  tables: Array<String>,
  val kind: Int
) : R3.t1_2<Int, T>() {

  val flow = f4.g_2(
    tables,
    this,
    Q0.p_2(
      3, this, RawQueryFlow::class.java, "convertRows",
      "convertRows(Landroidx/room/RoomRawQuery;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1
    )
  )

  /**
   * Subtracts half of state.c.d from state.b and clamps at 0. For example, b=40 and d=20 give 30,
   * and b=5 and d=20 give 0.
   */
  override fun a(state: R3.u1_2<Int, T>): Int? {
    return state.b?.let {
      val result = it - state.c.d / 2
      if (result < 0) 0 else result
    }
  }

  override suspend fun c(params: R3.n1_2<Int>) = flow.a(params)
}
