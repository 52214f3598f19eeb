/* Compose's compiled forms that source can't name: a function whose value-class parameters give it a JVM name like
 * Text--4IGK_g, and a default-arguments constructor (hidden from javac), looked up once and called with the masks as given. */
package composition

import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import kotlin.jvm.internal.DefaultConstructorMarker

internal object Compiled {
    fun method(owner: String, name: String, first: Class<*>): MethodHandle = MethodHandles.publicLookup().unreflect(
        Class.forName(owner).methods.first { it.name == name && it.parameterTypes[0] == first })

    /** The constructor of owner with exactly these parameters, then the mask and the marker. */
    fun defaults(owner: Class<*>, vararg types: Class<*>): MethodHandle = MethodHandles.publicLookup().findConstructor(owner,
        MethodType.methodType(Void.TYPE, listOf(*types, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)))
}
