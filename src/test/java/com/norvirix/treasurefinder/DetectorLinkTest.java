/*
 * Checks the Bluetooth link and the Detector built on it against a Robolectric shadow of a paired
 * device, with the test writing the bytes the detector would send. The first half drives
 * BluetoothHandler's raw reads directly: two bytes read high first, a single unsigned byte, and a
 * timeout when nothing is left, after which the reader thread must stop. The second half connects
 * a Detector over a fresh stream and checks that only frames whose last byte is '#' reach a
 * registered listener.
 */
package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import host.DetectorDevice;
import host.Host;

@RunWith(RobolectricTestRunner.class)
public class DetectorLinkTest {
    private Activity activity;
    private OutputStream detectorSends;

    /**
     * Takes the first bonded device from the shadow adapter, resets the shadow device state, opens
     * a socket and returns the feeder of its input stream; anything the test writes to that stream
     * stands for what the detector sends.
     */
    private OutputStream detectorSends() throws IOException {
        BluetoothDevice paired = ((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getBondedDevices().iterator().next();
        ShadowBluetoothDevice.reset();
        BluetoothSocket socket = paired.createRfcommSocketToServiceRecord(UUID.randomUUID());
        return shadowOf(socket).getInputStreamFeeder();
    }

    /**
     * One frame is 27 bytes: '@', ten two-byte values with only the sixth (i == 5) carrying the
     * reading in its low byte, then six more bytes ending in the given character; sendFrame(12,
     * '#') puts 0x00 0x0C in the sixth value.
     */
    private void sendFrame(int reading, char end) throws IOException {
        detectorSends.write('@');
        for (int i = 0; i < 10; i++) {
            detectorSends.write(new byte[] {0, (byte) (i == 5 ? reading : 0)});
        }
        detectorSends.write(new byte[] {0, 0, 50, 0, 0, (byte) end});
    }

    @Test
    public void theLinkReadsIntsHighByteFirstTimesOutAndOnlyFramesEndingInHashAreHandedOn() throws Exception {
        new DetectorDevice();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        detectorSends = detectorSends();
        BluetoothHandler link = new BluetoothHandler();
        assertEquals(true, link.connect(activity));
        Thread reader = new Thread(link);
        reader.start();
        // Bytes 1 and 2 form one int read high first, 1 * 256 + 2 = 258; the byte 200 is -56 as a
        // Java byte, so readSingleByte must return it unsigned.
        detectorSends.write(new byte[] {1, 2, (byte) 200});
        assertEquals(258, link.readInt(1000));
        assertEquals(200, link.readSingleByte(1000));
        // All three bytes have been consumed, so a 100 ms read has nothing to return and must
        // throw IOException.
        try {
            link.readChar(100);
            fail("a read with nothing to read must time out");
        } catch (IOException expected) {
        }
        // Once its read has timed out the reader thread is expected to end by itself within two
        // seconds.
        reader.join(2000);
        assertFalse(reader.isAlive());

        // The Detector opens its own connection, so a new feeder is taken for it.
        detectorSends = detectorSends();
        Detector.setPlayer(new Player(activity));
        Detector detector = new Detector(activity);
        List<Integer> readings = new CopyOnWriteArrayList<>();
        // Only mBobina3 of each event is kept, which is where the sixth value of a frame is
        // expected to land.
        detector.registerListener(event -> readings.add(event.mBobina3));
        assertEquals(true, detector.connect());
        // The frame ending in 'x' carries 9 and must be dropped; the one ending in '#' carries 12
        // and must be handed on.
        sendFrame(9, 'x');
        sendFrame(12, '#');
        Host.waitUntil(() -> !readings.isEmpty());
        // After the first reading arrives, a further 200 ms gives any late event the time to
        // appear before the list is compared.
        Host.idle(200);
        assertEquals(List.of(12), readings);
    }
}
