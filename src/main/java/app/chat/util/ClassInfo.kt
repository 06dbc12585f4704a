/* A class in a list of classes by owner, as the class reducer sorts them (the classes screen's item). */
package app.chat.util

typealias ClassInfo = rooms.classes.models.ChannelDetails
