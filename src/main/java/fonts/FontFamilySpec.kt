package fonts

/** A font family asked for by its system name, e.g. "sans-serif-medium". */
class FontFamilySpec(@JvmField val name: String)
