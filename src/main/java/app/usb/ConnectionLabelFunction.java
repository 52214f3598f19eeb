/*
 * A one-argument function that formats a UsbConnection as a log label: the device id, then the
 * state's id and online flag. Example: device id 1003, state id 7 and online true give
 * "conn1003(id=7,online=true)".
 */
package app.usb;

import app.core.Device;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectionLabelFunction extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Shared stateless instance; arity 1 matches invoke's single argument.
     */
    public static final ConnectionLabelFunction INSTANCE = new ConnectionLabelFunction(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        UsbConnection connection = (UsbConnection) it;
        Intrinsics.checkNotNullParameter(connection, "it");
        StringBuilder sb = new StringBuilder("conn");
        sb.append(connection.device.getDeviceId());
        sb.append("(id=");
        Device state = connection.state;
        // The connection's state must already be set; UsbConnection leaves it null until assigned.
        Intrinsics.checkNotNull(state);
        sb.append(state.index);
        sb.append(",online=");
        Device currentState = connection.state;
        Intrinsics.checkNotNull(currentState);
        sb.append(currentState.online);
        sb.append(')');
        return sb.toString();
    }

    public ConnectionLabelFunction(int arity) {
        super(arity);
    }
}
