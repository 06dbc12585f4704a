// The device of a monitoring-SDK event under its shrunk name (Mh.n_2): architecture, brand and model, each optional.
package Mh

class n_2(@JvmField val architecture: String?, @JvmField val brand: String?, @JvmField val model: String?)
