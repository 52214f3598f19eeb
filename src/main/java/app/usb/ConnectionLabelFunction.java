/*
 * A one-argument function that formats a UsbConnection as a log label: the device id, then the
 * state's id and online flag. Example: device id 1003, state id 7 and online true give
 * "conn1003(id=7,online=true)".
 */
package app.usb;

import functions.UnaryFunction;
import app.core.Device;
import h4.i_2;
import h4.j_2;

public final class ConnectionLabelFunction extends j_2 implements UnaryFunction {
    /**
     * Shared stateless instance; arity 1 matches invoke's single argument.
     */
    public static final ConnectionLabelFunction INSTANCE = new ConnectionLabelFunction(1);

    @Override // functions.UnaryFunction
    public final Object invoke(Object it) {
        UsbConnection connection = (UsbConnection) it;
        i_2.e(connection, "it");
        StringBuilder sb = new StringBuilder("conn");
        sb.append(connection.device.getDeviceId());
        sb.append("(id=");
        Device state = connection.state;
        // The connection's state must already be set; UsbConnection leaves it null until assigned.
        i_2.b(state);
        sb.append(state.index);
        sb.append(",online=");
        Device currentState = connection.state;
        i_2.b(currentState);
        sb.append(currentState.online);
        sb.append(')');
        return sb.toString();
    }

    public ConnectionLabelFunction(int arity) {
        super(arity);
    }
}
