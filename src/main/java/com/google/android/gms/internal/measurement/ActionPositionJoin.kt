// An action's position read from JSON, under the shrunk holder member app/chat/util3/ChatUtilsKt.kt's parseDdAction calls (x1_2.I).
package com.google.android.gms.internal.measurement

import com.google.gson.JsonObject
import telemetry.ActionPosition

fun x1_2.I(json: JsonObject): ActionPosition = ActionPosition.fromJson(json)
