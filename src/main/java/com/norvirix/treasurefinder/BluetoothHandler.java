package com.norvirix.treasurefinder;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The serial (SPP/RFCOMM) link to a paired detector. run() reads the link into a buffer until it
 * breaks; the read methods take from that buffer, waiting up to their timeout. A read that times
 * out, or finds the link broken and the buffer empty, throws and leaves the link closed. An int
 * on the wire is two bytes, high byte first.
 */
public class BluetoothHandler implements Runnable {
    // The Serial Port Profile service.
    private static final java.util.UUID SPP_UUID =
            java.util.UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final int REQUEST_BLUETOOTH = 1;

    /**
     * Holds bytes 0 to 255 in arrival order; its capacity is unbounded, so put never blocks the
     * reader.
     */
    private final LinkedBlockingQueue<Integer> received = new LinkedBlockingQueue<Integer>();
    private volatile BluetoothSocket socket;
    private volatile InputStream inputStream;
    private volatile OutputStream outputStream;
    private volatile boolean closed;
    private volatile Thread reader;

    /**
     * Asks the user, through the activity, for the Bluetooth permission or to switch Bluetooth on
     * when needed, and then tries the paired devices until one connects.
     */
    public boolean connect(Activity activity) {
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            return false;
        }
        // From Android 12 on, connecting needs BLUETOOTH_CONNECT; this returns false at once, and
        // connect must be called again after the grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.BLUETOOTH_CONNECT}, REQUEST_BLUETOOTH);
            return false;
        }
        // Returns false while the user is asked; connect must be called again once Bluetooth is
        // on.
        if (!adapter.isEnabled()) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_BLUETOOTH);
            return false;
        }
        // Paired devices are tried in the set's order; the first that accepts an SPP connection is
        // kept, and a failed socket is closed before the next try.
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            try {
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                socket.connect();
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
                // Cleared so that a handler closed earlier works again after reconnecting.
                closed = false;
                return true;
            } catch (IOException e) {
                close();
            }
        }
        return false;
    }

    public void run() {
        reader = Thread.currentThread();
        try {
            int b;
            // closed is checked before each byte, so run() stops soon after close().
            while (!closed && (b = inputStream.read()) != -1) {
                received.put(b);
            }
        } catch (IOException e) {
        } catch (InterruptedException e) {
        }
        // End of stream or an error closes the link, so waiting reads end instead of running to
        // their timeout.
        close();
    }

    public char readChar(long timeoutMs) throws IOException {
        return (char) readSingleByte(timeoutMs);
    }

    /**
     * Like readChar(long), and runs onPreTimeout once if nothing has arrived after preTimeoutMs.
     */
    public char readChar(long timeoutMs, long preTimeoutMs, Runnable onPreTimeout) throws IOException {
        Integer b = poll(Math.min(preTimeoutMs, timeoutMs));
        if (b != null) {
            return (char) b.intValue();
        }
        onPreTimeout.run();
        // If preTimeoutMs is not below timeoutMs, the rest is zero or negative, which poll treats
        // as one immediate check.
        return readChar(timeoutMs - preTimeoutMs);
    }

    public int readInt(long timeoutMs) throws IOException {
        int high = readSingleByte(timeoutMs);
        // Each byte gets the full timeout; bytes 0x01 and 0x2C give 300.
        return (high << 8) | readSingleByte(timeoutMs);
    }

    /**
     * Returns the next byte, 0 to 255.
     */
    public int readSingleByte(long timeoutMs) throws IOException {
        Integer b = poll(timeoutMs);
        if (b == null) {
            close();
            throw new IOException("No data from the detector");
        }
        return b;
    }

    public void sendChar(char c) throws IOException {
        outputStream.write(c);
    }

    public void writeInt(int value) throws IOException {
        // Only the low 16 bits go out: 300 is sent as 1, then 44.
        outputStream.write(value >> 8);
        outputStream.write(value);
    }

    public void flush() throws IOException {
        outputStream.flush();
    }

    /**
     * Waits for a byte up to the timeout; a broken link ends the wait at once.
     */
    private Integer poll(long timeoutMs) throws IOException {
        long end = System.currentTimeMillis() + Math.max(timeoutMs, 0);
        try {
            while (true) {
                // Waits in slices of at most 50 ms, so a close is noticed within 50 ms; a 120 ms
                // timeout waits 50, 50, then 20.
                Integer b = received.poll(Math.min(50, Math.max(end - System.currentTimeMillis(), 0)), TimeUnit.MILLISECONDS);
                // A byte already received is still returned after the link closes; only an empty
                // buffer ends the wait early.
                if (b != null || closed || System.currentTimeMillis() >= end) {
                    return b;
                }
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    /**
     * Closes the link; a read of run() that waits on it is interrupted, so that run() ends.
     */
    private void close() {
        closed = true;
        // run() closing the link does not interrupt itself.
        if (reader != null && reader != Thread.currentThread()) {
            reader.interrupt();
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
        }
    }
}
