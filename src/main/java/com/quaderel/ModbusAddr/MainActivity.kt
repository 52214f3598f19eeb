/*
 * Hands the USB manager and application context to the activity-scoped DeviceScanViewModel, shows
 * MainContent, saves the factory option on every stop or destroy, and shuts down only when
 * finishing.
 */
package com.quaderel.ModbusAddr

import android.content.Context
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateViewModelFactory
import app.devices.DeviceScanViewModel
import app.devices.MainContent

class MainActivity : ComponentActivity() {
    /** The default view-model factory once MainActivityAction variant 1 has made it. */
    @JvmField var defaultViewModelFactory: SavedStateViewModelFactory? = null

    val viewModel: DeviceScanViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val usbManager = getSystemService(Context.USB_SERVICE) as UsbManager

        // Both assignments come before setContent, so MainContent starts with a configured view
        // model.
        viewModel.context = applicationContext.applicationContext
        viewModel.usbManager = usbManager
        viewModel.usbDeviceManager.context = applicationContext
        viewModel.usbDeviceManager.usbManager = usbManager
        val usbEvents = IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED).apply {
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            addAction("com.example.ModbusAddr.USB_PERMISSION")
        }
        ContextCompat.registerReceiver(this, viewModel.usbDeviceManager.permissionReceiver, usbEvents, ContextCompat.RECEIVER_NOT_EXPORTED)
        setContent {
            MainContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(viewModel.usbDeviceManager.permissionReceiver)
        viewModel.saveFactoryOption()
        // A configuration change destroys the activity but keeps the view model, so shutdown waits
        // for a real finish.
        if (isFinishing) {
            viewModel.shutdown()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel.saveFactoryOption()
    }

    companion object {
        /** The class's stability flag (Compose's $stable: 8, not stable), which MainActivityAction reads. */
        @JvmField val defaultFlag = 8
    }
}
