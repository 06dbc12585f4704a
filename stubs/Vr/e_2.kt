// The chat SDK's log priorities under their shrunk name (Vr.e_2): the logging stand-in's Priority.
package Vr

typealias e_2 = io.getstream.log.Priority
