/* androidx.lifecycle.ViewModel under the name the files extend. */
package androidx.lifecycle

abstract class w0_2 : ViewModel()
