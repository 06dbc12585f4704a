/* A message's report and its enums (app.chat.moderation.model) under the names app/chat/util3/ChatUtilsKt.kt imports them by. */
package app.messages

typealias MessageReport = app.chat.moderation.model.MessageReport

typealias ReportStatus = app.chat.moderation.model.ReportStatus

typealias MessageStatus = app.chat.moderation.model.MessageStatus

typealias ReportType = app.chat.moderation.model.ReportType
