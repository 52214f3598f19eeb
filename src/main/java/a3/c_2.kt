/* Kotlin's NoWhenBranchMatchedException, thrown by a when over an enum that meets a value it does not list. */
package a3

fun c_2(): Throwable = NoWhenBranchMatchedException()
