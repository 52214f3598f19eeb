/* A value the files read one field of (value); nothing else of it is called. */
package app.coroutine.impl;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
