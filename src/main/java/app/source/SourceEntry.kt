/*
 * An entry of a content source, as ReactionsRenderer.wrap hands it to SourceEntryWrapper.
 */
package app.source

interface SourceEntry
