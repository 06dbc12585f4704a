// One reaction of a message (com.google.android.gms.internal.measurement.ChannelAction.BodyContent): its emoji and how many gave it.
package reactions

data class ReactionData(val emoji: String, val count: Int)
