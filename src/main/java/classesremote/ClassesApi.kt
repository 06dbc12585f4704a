package classesremote

/** The classes API under the name the view-model component reads it by. */
typealias ClassesApi = rooms.classes.ClassesApi
