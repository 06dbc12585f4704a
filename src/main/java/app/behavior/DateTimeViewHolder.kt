/*
 * An event the behavior page sends to its view model.
 */
package app.behavior

interface DateTimeViewHolder
