/* A lambda's captured receiver as the files reach it. */
package text

class CapturedReceiver(@JvmField val receiver: Any?)
