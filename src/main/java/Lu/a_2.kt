// okio's Buffer under its shrunk name (Lu.a_2), as the merged callbacks drain it byte by byte.
package Lu

typealias a_2 = okio.Buffer
