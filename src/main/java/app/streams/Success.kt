/*
 * Success variant holding a stream, its class name and an optional ward name.
 */
package app.streams

import classroom.StreamDomain

data class Success(
    val stream: StreamDomain,
    val className: String,
    val wardName: String?
) : MultipleChoiceViewHolder()
