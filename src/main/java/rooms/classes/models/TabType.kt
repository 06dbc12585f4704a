package rooms.classes.models

/**
 * The tabs of a class page; LOGIN stands for "no class tab" after a reset.
 */
enum class TabType {
    STREAMS,
    MESSAGES,
    BEHAVIOR,
    FORMS,
    CLASSWORK,
    MATERIALS,
    CLASS_INFO,
    LOGIN,
}
