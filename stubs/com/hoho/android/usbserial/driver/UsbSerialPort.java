// Stand-in for the usb-serial-for-android driver library: a serial port, opened on the UsbDeviceConnection that
// UsbManager.openDevice gives, whose bytes go to and come from the far-end device stand-in plugged in at its device.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

import java.io.IOException;

import usbdevice.UsbDeviceStandIn;

public class UsbSerialPort {
    public static final int STOPBITS_1 = 1;
    public static final int PARITY_NONE = 0;

    private final UsbDevice device;
    private volatile UsbDeviceConnection connection;
    private volatile UsbDeviceStandIn farEnd;

    UsbSerialPort(UsbDevice device) {
        this.device = device;
    }

    public void open(UsbDeviceConnection connection) throws IOException {
        if (connection == null) {
            throw new IllegalArgumentException("Connection is null");
        }
        if (this.connection != null) {
            throw new IOException("Already open");
        }
        UsbDeviceStandIn end = UsbDeviceStandIn.find(device.getDeviceName());
        if (end == null) {
            throw new IOException("No device at " + device.getDeviceName());
        }
        end.open(this);
        this.connection = connection;
        this.farEnd = end;
    }

    public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
        if (baudRate <= 0 || dataBits < 5 || dataBits > 8) {
            throw new IllegalArgumentException("Invalid line settings: " + baudRate + " baud, " + dataBits + " bits");
        }
        farEnd().lineSettings(baudRate, dataBits, stopBits, parity);
    }

    /**
     * The timeout is ignored in this stub, unlike the library, whose write throws a timeout
     * exception when the bytes are not sent in time.
     */
    public void write(byte[] src, int timeout) throws IOException {
        farEnd().receive(src);
    }

    /** Bytes the device sent, at most dest.length; 0 when none came within timeout ms. */
    public int read(byte[] dest, int timeout) throws IOException {
        return farEnd().transmit(this, dest, timeout);
    }

    public void close() throws IOException {
        UsbDeviceConnection open = connection;
        if (open == null) {
            throw new IOException("Already closed");
        }
        UsbDeviceStandIn end = farEnd;
        connection = null;
        farEnd = null;
        if (end != null) {
            end.close(this);
        }
        open.close();
    }

    private UsbDeviceStandIn farEnd() throws IOException {
        UsbDeviceStandIn end = farEnd;
        if (end == null) {
            throw new IOException("Connection closed");
        }
        return end;
    }
}
