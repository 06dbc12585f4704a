/*
 * An event the rewards overview sends to its view model.
 */
package overview

interface DateTimeViewHolder
