/* The value type app.chat.util6.ChatUtils.fillWithFunction writes into each slot of an array. */
package markers

interface ArraySlotMarker
