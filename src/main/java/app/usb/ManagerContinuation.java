/*
 * Continuation for UsbDeviceManager.sendAsync. It keeps the suspended state in label and result,
 * and on resume it stores the value and calls sendAsync again with itself.
 */
package app.usb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ManagerContinuation extends ContinuationImpl {

    /**
     * Value delivered on the latest resume.
     */
    public Object result;

    public int label;

    public final UsbDeviceManager manager;

    public ManagerContinuation(UsbDeviceManager usbDeviceManager, Continuation<Object> completion) {
        super(completion);
        this.manager = usbDeviceManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells sendAsync to resume rather than start over
        this.label |= Integer.MIN_VALUE;
        this.manager.sendAsync(0, null, this);
        // Always reports suspension to the caller; the re-entered sendAsync call carries on the
        // work.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
