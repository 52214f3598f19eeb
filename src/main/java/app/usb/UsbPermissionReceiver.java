/*
 * Turns USB broadcasts into DeviceEventCoroutine launches on the global scope with the background
 * dispatcher. Device attached becomes kind 0, the app's permission action kind 1, and detached
 * kind 2. A null intent, a missing action or a missing device extra launches nothing, and any
 * other action is ignored.
 */
package app.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class UsbPermissionReceiver extends BroadcastReceiver {

    public final UsbDeviceManager manager;

    public UsbPermissionReceiver(UsbDeviceManager usbDeviceManager) {
        this.manager = usbDeviceManager;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        UsbDevice usbDevice;
        if (intent != null) {
            // The device comes from the "device" extra; a null intent leaves it null.
            usbDevice = (UsbDevice) intent.getParcelableExtra("device");
        } else {
            usbDevice = null;
        }
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return;
        }
        // Hash codes are compared first, as a compiled string switch does
        int hashCode = action.hashCode();
        UsbDeviceManager usbDeviceManager = this.manager;
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // Each hash branch still confirms the exact string with equals, so an action that merely
        // shares a hash launches nothing.
        if (hashCode != -2114103349) {
            if (hashCode != -1608292967) {
                // Permission results reuse the attach handling through kind 1.
                if (hashCode == 304428344 && action.equals("com.example.ModbusAddr.USB_PERMISSION") && usbDevice != null) {
                    BuildersKt.launch(globalScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new DeviceEventCoroutine(usbDeviceManager, usbDevice, null, 1));
                    return;
                }
                return;
            }
            if (action.equals("android.hardware.usb.action.USB_DEVICE_DETACHED") && usbDevice != null) {
                BuildersKt.launch(globalScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new DeviceEventCoroutine(usbDeviceManager, usbDevice, null, 2));
                return;
            }
            return;
        }
        if (action.equals("android.hardware.usb.action.USB_DEVICE_ATTACHED") && usbDevice != null) {
            BuildersKt.launch(globalScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new DeviceEventCoroutine(usbDeviceManager, usbDevice, null, 0));
        }
    }
}
