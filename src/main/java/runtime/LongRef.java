/* Kotlin's box for a captured var Long (kotlin.jvm.internal.Ref.LongRef, whose element is value here). */
package runtime;

public final class LongRef {
    public long value;
}
