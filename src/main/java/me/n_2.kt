// The class overview's state under its shrunk name (me.n_2), with the shrunk fields the rewards tooltip
// (ComposableContentLambda kind 13) reads: d, whether only the selected class counts; e, the overview info; on the
// info a, the student, b the global balance, c the class balance; on the student b, the avatar, c, the name.
package me

import overview.OverviewInfo
import overview.OverviewState
import pbis.models.PbisStudentUI

typealias n_2 = OverviewState

val OverviewState.d: Boolean get() = showOnlyThisClass

val OverviewState.e: OverviewInfo get() = overviewInfo

val OverviewInfo.a: PbisStudentUI get() = student

val OverviewInfo.b: Int get() = globalBalance

val OverviewInfo.c: Int get() = classBalance

val PbisStudentUI.b: String get() = avatar

val PbisStudentUI.c: String get() = name
