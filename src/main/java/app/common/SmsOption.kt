package app.common

/** An option of the SMS delivery picker (app.account.ItemContentLambda): the delivery frequency. */
typealias SmsOption = app.messaging.ScheduleMode
