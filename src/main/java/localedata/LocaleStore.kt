/*
 * The store of the chosen locale (binding id 25).
 */
package localedata

class LocaleStore
