/* A lambda's captured receiver (f) as the files reach it. */
package q

class g_2(@JvmField val f: Any?)
