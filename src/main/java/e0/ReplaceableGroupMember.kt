// The composer's replaceable-group start under its shrunk name (a0), beside those of e0.o_2 and e0.k_2, as the
// decompiled view-model lookups open a group that p(false) ends (app.account.NotificationScreenLambda).
package e0

fun o_2.a0(key: Int) = startReplaceGroup(key)
