/*
 * Holds one content-source entry (ReactionsRenderer.wrap).
 */
package app.wrapper

import app.source.SourceEntry

class SourceEntryWrapper(val source: SourceEntry)
