// A backend request under its shrunk name: the URL (C), the batch sent (D) and the API key or null (E).
package uj

class e_2(@JvmField val C: Any?, @JvmField val D: Any?, @JvmField val E: Any?)
