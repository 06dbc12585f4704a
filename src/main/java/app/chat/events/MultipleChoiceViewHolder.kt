/*
 * An event of the shared rooms screen: a room click or the continue-to-Rooms dialog, each carrying
 * the deep-link nav args.
 */
package app.chat.events

interface MultipleChoiceViewHolder
