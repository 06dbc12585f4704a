// Gson's tree types under the shrunk names app.chat.compose.ChatComposables reads them by: o_2 an object, m_2 an element.
package com.google.gson

typealias o_2 = JsonObject

typealias m_2 = JsonElement
