// Stand-in for the usb-serial-for-android driver library (no registry here serves it), over Android's UsbManager:
// a device attached there has a serial driver when a far-end device stand-in (usbdevice.UsbDeviceStandIn) is
// plugged in under its name.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

import usbdevice.UsbDeviceStandIn;

public class UsbSerialProber {
    public static UsbSerialProber getDefaultProber() {
        return new UsbSerialProber();
    }

    /** The driver of a serial device, or null for any other device. */
    public UsbSerialDriver probeDevice(UsbDevice device) {
        return UsbDeviceStandIn.find(device.getDeviceName()) == null ? null : new UsbSerialDriver(device);
    }

    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> drivers = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            UsbSerialDriver driver = probeDevice(device);
            if (driver != null) {
                drivers.add(driver);
            }
        }
        return drivers;
    }
}
