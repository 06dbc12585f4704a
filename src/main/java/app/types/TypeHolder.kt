// A model type whose member names are reserved in its extra data (DispatchingTask kind 3 lists them, plus "extraData").
package app.types

class TypeHolder(@JvmField val type: kotlin.reflect.KClass<*>)
