/*
 * Pairs a USB device with its open serial port and a device state that starts null. valid starts
 * true and is volatile, so writers on other threads see it cleared.
 */
package app.usb;

import android.hardware.usb.UsbDevice;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import app.core.Device;

public final class UsbConnection {
    public Device state;

    public volatile boolean valid;

    public final UsbDevice device;

    public final UsbSerialPort port;

    public UsbConnection(UsbDevice usbDevice, UsbSerialPort usbSerialPort) {
        this.device = usbDevice;
        this.port = usbSerialPort;
        this.valid = true;
    }
}
