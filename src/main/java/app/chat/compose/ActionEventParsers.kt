/*
 * The parsers of the RUM action event's parts as ChatComposables.actionEventFromJson calls them, under the shrunk
 * holders' names; the ones other files hold hand on to them (connectivity, display, synthetics, action), the rest read
 * their fields. A missing required field fails with NullPointerException, as the callers expect.
 */
package app.chat.compose

import Ih.ActionAccount
import Ih.ActionApplication
import Ih.ActionContext
import Ih.ActionDd
import Ih.ActionOs
import Ih.ActionSession
import Ih.ActionUser
import Ih.ActionView
import Ih.CiTest
import app.chat.conscrypt.ChatComposeUtils
import com.google.gson.JsonObject

internal fun sj.d_2.u(json: JsonObject) = ActionApplication(json.get("id").asString)

internal fun qj.a_2.K(json: JsonObject) =
    ActionSession(json.get("id").asString, json.get("type").asString, json.get("has_replay")?.asBoolean)

internal fun si.o_2.R(json: JsonObject) = ActionView(
    json.get("id").asString, json.get("referrer")?.asString, json.get("url").asString, json.get("name")?.asString,
)

internal fun com.launchdarkly.sdk.android.G_2.F(json: JsonObject) =
    ActionUser(json.get("id")?.asString, json.get("name")?.asString, json.get("email")?.asString)

internal fun jh.c_2.m(json: JsonObject) = ActionAccount(json.get("id").asString, json.get("name")?.asString)

internal fun Bp.c0_2.H(json: JsonObject) = ChatComposeUtils.connectivityFromJson(json)

internal fun a.a_2.E(json: JsonObject) = util.parseDisplay(json)

internal fun com.google.android.gms.internal.measurement.X1_2.t(json: JsonObject) = ChatComposeUtils.syntheticsFromJson(json)

internal fun wk.b_2.x(json: JsonObject) = CiTest(json.get("test_execution_id").asString)

internal fun com.google.android.gms.internal.measurement.w1_2.l(json: JsonObject) =
    ActionOs(json.get("name").asString, json.get("version").asString, json.get("version_major").asString)

internal fun Uk.b_2.s(json: JsonObject) = ChatComposablesClass.deviceFromJson(json)

internal fun G2.c_2.n(json: JsonObject) = ActionContext(json.entrySet().associate { it.key to it.value })

internal fun Fk.a_2.r(json: JsonObject) = ChatComposablesClass.containerFromJson(json)

internal fun mv.d_2.C(json: JsonObject) = ChatComposeUtils.actionEventActionFromJson(json)

/** The container's view (Bp.Z_2.z). */
internal fun Bp.Z_2.z(json: JsonObject) = util.parseContainerView(json)
