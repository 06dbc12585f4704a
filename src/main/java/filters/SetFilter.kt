/*
 * A filter by two sets of values (com/bumptech/glide/ChatUiHelpers.createSetFilter builds it): the values it lets
 * through and the ones it holds back; a null set is no rule of that kind (see ChatUiHelpers.isAllowed).
 */
package filters

class SetFilter(val included: Set<*>?, val excluded: Set<*>?)
