// An attachment's upload job wrapped for its holder (StringJoiner kinds 2 to 8 wrap each one).
package app.dispatch

class AttachmentWrapper(@JvmField val job: JobImpl)
