/*
 * One suspend-lambda class serves three USB events, selected by kind. invoke makes a fresh copy
 * through create and runs invokeSuspend on it at once, returning unit. Attach and permission both
 * call UsbDeviceManager.handleAttachedDevice. Detach drops the device's pending entry and closes
 * its session if a connection is open. UsbPermissionReceiver launches the instances on a
 * background dispatcher.
 */
package app.usb;

import android.hardware.usb.UsbDevice;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeviceEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // 0 = attached, 1 = permission granted, 2 = detached
    public final int kind;

    public final UsbDeviceManager manager;

    public final UsbDevice device;

    public DeviceEventCoroutine(UsbDeviceManager usbDeviceManager, UsbDevice usbDevice, Continuation<Object> completion, int kind) {
        // Arity 2 matches invoke's scope and continuation pair.
        super(2, completion);
        this.kind = kind;
        this.manager = usbDeviceManager;
        this.device = usbDevice;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Copies keep manager, device and kind but take the new completion; any kind other than 0
        // or 1 is treated as 2.
        switch (this.kind) {
            case 0:
                return new DeviceEventCoroutine(this.manager, this.device, (Continuation<Object>) completion, 0);
            case 1:
                return new DeviceEventCoroutine(this.manager, this.device, (Continuation<Object>) completion, 1);
            default:
                return new DeviceEventCoroutine(this.manager, this.device, (Continuation<Object>) completion, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object continuation) {
        Continuation<?> completion = (Continuation<?>) continuation;
        CoroutineScope scope = (CoroutineScope) receiver;
        switch (this.kind) {
            case 0:
                // A fresh instance runs the work, so this one's continuation is not reused.
                // invokeSuspend returns without suspending in every branch, so unit is returned
                // directly.
                DeviceEventCoroutine attachCoroutine = (DeviceEventCoroutine) create(scope, completion);
                attachCoroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                DeviceEventCoroutine permissionCoroutine = (DeviceEventCoroutine) create(scope, completion);
                permissionCoroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                DeviceEventCoroutine detachCoroutine = (DeviceEventCoroutine) create(scope, completion);
                detachCoroutine.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        UsbDevice usbDevice = this.device;
        UsbDeviceManager usbDeviceManager = this.manager;
        switch (this.kind) {
            case 0:
                // The resume value is passed to throwOnFailure before any device work starts.
                ResultKt.throwOnFailure(result);
                usbDeviceManager.handleDevice(usbDevice);
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                // A permission grant reruns the attach path for the same device.
                usbDeviceManager.handleDevice(usbDevice);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                // Both maps are keyed by device name, so the pending entry is dropped even when no
                // connection was ever opened.
                usbDeviceManager.requestedDevices.remove(usbDevice.getDeviceName());
                UsbConnection usbConnection = usbDeviceManager.connections.get(usbDevice.getDeviceName());
                // Without an open connection, only the pending entry is removed.
                if (usbConnection != null) {
                    usbDeviceManager.closeSession(usbConnection);
                }
                return unit;
        }
    }
}
