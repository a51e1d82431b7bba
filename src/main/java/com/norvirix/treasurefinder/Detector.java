/*
 * Drives a detector device over a BluetoothHandler link from one background thread, which both
 * reads the device's streamed frames and carries out commands asked for by other threads. Request
 * methods store values in volatile fields, raise a request flag, then spin until the driver sets
 * the matching done flag or 2000 ms pass. Each driver pass reads one frame and hands it to the
 * VariableListeners, then runs any pending mineralization, ground balance mode, language,
 * configuration write, configuration read and ground balance exchanges in that order, then sends a
 * keep-alive. A failed frame read notifies the IsConnectedListeners and rebuilds the link; close()
 * must run before connect() is called again so that a fresh driver thread exists.
 */
package com.norvirix.treasurefinder;

import android.app.Activity;
import android.os.SystemClock;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class Detector implements Runnable {
    // Language configurations to write to the detector.
    public static final char PIN = 0;
    public static final char THR = 1;

    // Ground balance modes to write to the detector.
    public static final char AUTOMATIC_GROUND_BALANCE = 0;
    public static final char MANUAL_GROUND_BALANCE = 1;

    // Commands sent to the detector.
    private static final char WRITE_CONFIGURATIONS = 'W';
    private static final char READ_CONFIGURATIONS = 'R';
    private static final char IS_ALIVE = 'V';
    private static final char WRITE_LANGUAGE = 'L';
    private static final char WRITE_GROUND_BALANCE_MODE = 'M';
    private static final char WRITE_GROUND_MINERALIZATION = 'D';
    private static final char GROUND_BALANCE = 'G';

    // The player whose sound is stopped when reading pauses or fails.
    private static volatile Player player;

    /**
     * Each write flag asks the driver to send the matching ToWrite value, and each done flag is
     * set by the driver or by the waiting setter when its 2000 ms limit passes; the setter clears
     * the done flag again afterwards.
     */
    private volatile boolean writeLanguage;
    private volatile boolean doneWritingLanguage;
    private volatile char languageToWrite;
    private volatile boolean writeGroundMineralization;
    private volatile boolean doneWritingGroundMineralization;
    private volatile char groundMineralizationToWrite;
    private volatile boolean writeGroundBalanceMode;
    private volatile boolean doneWritingGroundBalanceMode;
    private volatile char groundBalanceModeToWrite;
    // Listeners called when new data is received; the driver iterates a snapshot, so listeners
    // can be registered and unregistered meanwhile.
    private final Collection<VariableListener> listeners =
            new CopyOnWriteArrayList<VariableListener>();
    // Listeners called when connection status changes.
    private final Collection<IsConnectedListener> isConnectedListeners =
            new CopyOnWriteArrayList<IsConnectedListener>();
    // A handler for connecting, reading, and writing with the detector.
    private volatile BluetoothHandler bluetoothHandler =
            new BluetoothHandler();
    // The thread to run bluetoothHandler on.
    private volatile Thread threadBluetooth =
            new Thread(bluetoothHandler);
    // The thread to run the detector driver on.
    private volatile Thread threadDetectorDriver = new Thread(this);
    // The values to write.
    private volatile int sensitivityToWrite;
    private volatile int volumeToWrite;
    private volatile char detectionModeToWrite;
    private volatile int reflexToWrite;
    private volatile int noiseReductionToWrite;

    // The values that were read from the detector.
    private volatile char languageToRead;
    private volatile char groundBalanceModeToRead;
    private volatile char groundMineralizationToRead;

    // The values that were read from the detector.
    private volatile int sensitivityToRead;
    private volatile int volumeToRead;
    private volatile char detectionModeToRead;
    private volatile int reflexToRead;
    private volatile int noiseReductionToRead;

    // Notify the driver that these variables need to be read, written to, or
    // groundBalanced.
    private volatile boolean read;
    private volatile boolean write;
    private volatile boolean groundBalance;
    private volatile boolean doneReading;
    private volatile boolean doneWriting;
    private volatile boolean doneGroundBalance;
    private volatile boolean isConnected;
    private volatile int timeoutCounter;
    /**
     * Elapsed-realtime stamp of the last keep-alive; setting it to 0 after a command makes the
     * next keep-alive due on the same pass.
     */
    private volatile long timeToSendIsAlive;

    /**
     * Passed to BluetoothHandler.connect on the first connect and on every reconnect.
     */
    private volatile Activity activity;
    /**
     * Holds the start marker of the last frame, '*' or '@', and stays 0 until a frame arrives.
     */
    private volatile char firmwareVersion;

    // The timeout for reading in ms.
    private static final long TIMEOUT = 30000;
    // The time in ms after which the pending read stops the sound.
    private static final long PRE_TIMEOUT = 500;

    /**
     * No thread is started here; the link and both threads start only in connect().
     */
    public Detector(Activity activity) {
        this.activity = activity;
    }

    /**
     * Driver loop of one connection: it returns once the connection is lost and reconnecting
     * failed, so that close() can prepare a new driver thread for the next connect().
     */
    public void run() {
        // The loop ends once reconnect() fails and leaves isConnected false, which lets close()
        // prepare a new driver thread.
        while (isConnected()) {
            if (isConnected()) {
                // If there is data to read.
                try {
                    char start;
                    // Skips bytes until a start marker, so a frame joined partway through is
                    // dropped; '*' and '@' select the two frame layouts handled below.
                    do {
                        start = bluetoothHandler.readChar(TIMEOUT,
                                PRE_TIMEOUT,
                                new Runnable() {
                                    public void run() {
                                        player.stopSound();
                                    }
                                }
                        );
                    } while (start != '*' && start != '@');
                    firmwareVersion = start;

                    // Read the data.
                    int sensitivity = bluetoothHandler.readInt(TIMEOUT);
                    // These reads must follow the detector's fixed field order of ten ints then
                    // three chars; any read that throws, for example on timeout, jumps to the
                    // catch below.
                    int volume = bluetoothHandler.readInt(TIMEOUT);
                    int speaker = bluetoothHandler.readInt(TIMEOUT);
                    int threshold = bluetoothHandler.readInt(TIMEOUT);
                    int tone = bluetoothHandler.readInt(TIMEOUT);
                    int diff = bluetoothHandler.readInt(TIMEOUT);
                    int mBoost = bluetoothHandler.readInt(TIMEOUT);
                    int mBackground = bluetoothHandler.readInt(TIMEOUT);
                    int dboost = bluetoothHandler.readInt(TIMEOUT);
                    int dbackground = bluetoothHandler.readInt(TIMEOUT);
                    char motors = bluetoothHandler.readChar(TIMEOUT);
                    char presence = bluetoothHandler.readChar(TIMEOUT);
                    char batteryLevel = bluetoothHandler.readChar(TIMEOUT);
                    // These stay 0 for '*' frames, since only '@' frames carry the two extra
                    // chars.
                    char groundBalanceValue = 0;
                    char groundMineralizationValue = 0;
                    if (firmwareVersion == '@') {
                        groundBalanceValue = bluetoothHandler.readChar(TIMEOUT);
                        groundMineralizationValue = bluetoothHandler.readChar(TIMEOUT);
                    }

                    // Only a frame ending in '#' is passed on.
                    if (bluetoothHandler.readChar(TIMEOUT) == '#') {
                        // Call the listeners for each new piece of data.
                        for (VariableListener listener : listeners) {
                            try {
                                // A new event is built for each listener, with the values in the
                                // constructor's argument order rather than the order they were
                                // read; NoSuchMethodError and NullPointerException are swallowed
                                // so one failing listener does not stop the rest or the driver.
                                listener.variableChanged(new VariableChangedEvent(
                                        threshold, tone, diff, sensitivity,
                                        volume, speaker, mBoost, mBackground,
                                        dboost, dbackground, motors, presence,
                                        batteryLevel, groundBalanceValue,
                                        groundMineralizationValue));
                            } catch (NoSuchMethodError e) {
                            } catch (NullPointerException e) {
                            }
                        }
                    }
                } catch (Exception e) {
                    // setPlayer must already have been called, because stopSound is invoked here
                    // without a null check.
                    player.stopSound();
                    // Notify listeners of disconnect.
                    for (IsConnectedListener listener
                            : isConnectedListeners) {
                        listener.onDisconnect();
                    }

                    // Releases callers spinning in writeConfigurations, readConfigurations and
                    // groundBalance before reconnect() blocks; the language, mode and
                    // mineralization setters are not released here and end by their 2000 ms limit
                    // instead.
                    doneWriting = true;
                    write = false;
                    sensitivityToRead = 0;
                    volumeToRead = 0;
                    detectionModeToRead = 0;
                    reflexToRead = 0;
                    noiseReductionToRead = 0;
                    doneReading = true;
                    read = false;
                    doneGroundBalance = true;
                    groundBalance = false;
                    reconnect();
                }

                // Write the ground mineralization to the detector.
                if (writeGroundMineralization) {
                    try {
                        // Sends the command, skips incoming bytes such as streamed frame data
                        // until its echo, then sends the value; the whole exchange repeats until
                        // the detector answers 0xAA, and each wait is bounded by TIMEOUT.
                        do {
                            bluetoothHandler.sendChar(
                                    WRITE_GROUND_MINERALIZATION);

                            while (bluetoothHandler.readSingleByte(TIMEOUT) !=
                                    WRITE_GROUND_MINERALIZATION) {
                            }

                            bluetoothHandler.sendChar(
                                    groundMineralizationToWrite);
                        } while (bluetoothHandler.readSingleByte(TIMEOUT) !=
                                0xAA);
                    } catch (Exception e) {
                        // Releases the waiting setGroundMineralization call before reconnect(),
                        // which can block while the new link is made.
                        doneWritingGroundMineralization = true;
                        writeGroundMineralization = false;
                        reconnect();
                    }

                    // Done writing the ground mineralization.
                    doneWritingGroundMineralization = true;
                    writeGroundMineralization = false;
                    // Makes the keep-alive due on this pass, since a command exchange may have
                    // taken longer than the 500 ms interval.
                    timeToSendIsAlive = 0;
                }

                // Write the ground balance mode to the detector.
                if (writeGroundBalanceMode) {
                    try {
                        // Same echo-then-0xAA handshake as the mineralization write, carrying
                        // groundBalanceModeToWrite.
                        do {
                            bluetoothHandler.sendChar(
                                    WRITE_GROUND_BALANCE_MODE);

                            while (bluetoothHandler.readSingleByte(TIMEOUT) !=
                                    WRITE_GROUND_BALANCE_MODE) {
                            }

                            bluetoothHandler.sendChar(groundBalanceModeToWrite);
                        } while (bluetoothHandler.readSingleByte(TIMEOUT) !=
                                0xAA);
                    } catch (Exception e) {
                        doneWritingGroundBalanceMode = true;
                        writeGroundBalanceMode = false;
                        reconnect();
                    }

                    // Done writing the ground balance mode.
                    doneWritingGroundBalanceMode = true;
                    writeGroundBalanceMode = false;
                    timeToSendIsAlive = 0;
                }

                // Write the language to the detector.
                if (writeLanguage) {
                    try {
                        // Same echo-then-0xAA handshake, carrying languageToWrite.
                        do {
                            bluetoothHandler.sendChar(
                                    WRITE_LANGUAGE);

                            while (bluetoothHandler.readSingleByte(TIMEOUT) !=
                                    WRITE_LANGUAGE) {
                            }

                            bluetoothHandler.sendChar(languageToWrite);
                        } while (bluetoothHandler.readSingleByte(TIMEOUT) !=
                                0xAA);
                    } catch (Exception e) {
                        doneWritingLanguage = true;
                        writeLanguage = false;
                        reconnect();
                    }

                    // Done writing the language.
                    doneWritingLanguage = true;
                    writeLanguage = false;
                    timeToSendIsAlive = 0;
                }

                // Write the configurations to the detector.
                if (write) {
                    try {
                        // The payload is four ints and one char in the order sensitivity, volume,
                        // detection mode, reflex, noise reduction; without a 0xAA reply the
                        // command and all five values are sent again.
                        do {
                            // Write the commands.
                            bluetoothHandler.sendChar(WRITE_CONFIGURATIONS);

                            // Make sure the correct command is being written.
                            while (bluetoothHandler.readSingleByte(TIMEOUT) !=
                                    WRITE_CONFIGURATIONS) {
                            }

                            // Write all commands of varying types.
                            bluetoothHandler.writeInt(sensitivityToWrite);
                            bluetoothHandler.writeInt(volumeToWrite);
                            bluetoothHandler.sendChar(detectionModeToWrite);
                            bluetoothHandler.writeInt(reflexToWrite);
                            bluetoothHandler.writeInt(noiseReductionToWrite);
                        } while (bluetoothHandler.readSingleByte(TIMEOUT) !=
                                0xAA);
                    } catch (Exception e) {
                        doneWriting = true;
                        write = false;
                        reconnect();
                    }

                    // Done writing.
                    doneWriting = true;
                    write = false;
                    timeToSendIsAlive = 0;
                }

                // Read the configurations from the detector.
                if (read) {
                    try {
                        // Set when the reply does not end with a second 'R', meaning the fields
                        // were read out of step, and the whole request is then repeated.
                        boolean error;
                        do {
                            // Request the configurations and wait for the echo.
                            bluetoothHandler.sendChar(READ_CONFIGURATIONS);

                            while (bluetoothHandler.readSingleByte(TIMEOUT) !=
                                    READ_CONFIGURATIONS) {
                            }

                            // Read the command fields.
                            int sensitivity =
                                    bluetoothHandler.readInt(TIMEOUT);
                            int volume = bluetoothHandler.readInt(TIMEOUT);
                            char detectionMode =
                                    bluetoothHandler.readChar(TIMEOUT);
                            int reflex = bluetoothHandler.readInt(TIMEOUT);
                            int noiseReduction =
                                    bluetoothHandler.readInt(TIMEOUT);
                            char language = bluetoothHandler.readChar(TIMEOUT);
                            char groundBalanceMode =
                                    bluetoothHandler.readChar(TIMEOUT);
                            char groundMineralization =
                                    bluetoothHandler.readChar(TIMEOUT);

                            error = bluetoothHandler.readChar(TIMEOUT)
                                    != READ_CONFIGURATIONS;
                            // Discards characters up to and including the next '@' before the
                            // outcome is judged.
                            while (bluetoothHandler.readChar(TIMEOUT) != '@') {
                            }

                            // Store the values once a valid response arrived.
                            if (!error) {
                                // Only a reply confirmed by its trailing 'R' reaches the fields,
                                // so the getters never see a misaligned set.
                                sensitivityToRead = sensitivity;
                                volumeToRead = volume;
                                detectionModeToRead = detectionMode;
                                reflexToRead = reflex;
                                noiseReductionToRead = noiseReduction;
                                languageToRead = language;
                                groundBalanceModeToRead = groundBalanceMode;
                                groundMineralizationToRead = groundMineralization;
                            }
                        } while (error);
                    } catch (Exception e) {
                        // Zeroes every read value so the getters report 0 after a failed read, and
                        // releases readConfigurations before reconnecting.
                        sensitivityToRead = 0;
                        volumeToRead = 0;
                        detectionModeToRead = 0;
                        reflexToRead = 0;
                        noiseReductionToRead = 0;
                        languageToRead = 0;
                        groundBalanceModeToRead = 0;
                        groundMineralizationToRead = 0;
                        doneReading = true;
                        read = false;
                        reconnect();
                    }

                    // Done reading.
                    doneReading = true;
                    read = false;
                    timeToSendIsAlive = 0;
                }

                // Ground balance the detector.
                if (groundBalance) {
                    try {
                        // The single reply char is read and discarded; any failure, timeout
                        // included, is ignored, so doneGroundBalance is always set and
                        // groundBalance() returns.
                        bluetoothHandler.sendChar(GROUND_BALANCE);
                        bluetoothHandler.flush();
                        bluetoothHandler.readChar(TIMEOUT);
                    } catch (Exception e) {
                    }

                    // Done.
                    doneGroundBalance = true;
                    groundBalance = false;
                    timeToSendIsAlive = 0;
                }

                // Sends a keep-alive when more than 500 ms have passed since the last one; for
                // example, after one at 10000 ms the next goes out on the first pass after 10500
                // ms. A failed send is ignored, and a lost link shows up as a failed frame read.
                if (SystemClock.elapsedRealtime() >
                        timeToSendIsAlive + 500) {
                    try {
                        bluetoothHandler.sendChar(IS_ALIVE);
                        timeToSendIsAlive =
                                SystemClock.elapsedRealtime();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Spins until the old handler thread has ended so that two handler threads never run together,
     * then builds a fresh handler and thread; on failure these stay unstarted, ready for a later
     * connect().
     */
    private void reconnect() {
        while (threadBluetooth.isAlive()) ;
        // While this is false, close() keeps waiting, and it stops once the reconnect succeeds or
        // the driver thread ends.
        setConnected(false);

        // Reconnect.
        bluetoothHandler = new BluetoothHandler();
        threadBluetooth = new Thread(bluetoothHandler);
        setConnected(bluetoothHandler.connect(activity));

        if (isConnected()) {
            threadBluetooth.start();
        }
    }

    /**
     * Only stores the value, as do the next four setters; it reaches the detector at the next
     * writeConfigurations call.
     */
    public void setSensitivity(int sensitivity) {
        sensitivityToWrite = sensitivity;
    }

    public void setVolume(int volume) {
        volumeToWrite = volume;
    }

    public void setDetectionMode(char detectionMode) {
        detectionModeToWrite = detectionMode;
    }

    public void setReflex(int reflex) {
        reflexToWrite = reflex;
    }

    public void setNoiseReduction(int noiseReduction) {
        noiseReductionToWrite = noiseReduction;
    }

    /**
     * Blocks the caller for up to 2000 ms while the driver sends the value; when disconnected it
     * only stores the value. On timeout the write flag stays raised, so the driver may still send
     * the value later.
     */
    public void setLanguage(char language) {
        languageToWrite = language;

        long startTime = SystemClock.elapsedRealtime();

        if (isConnected()) {
            doneWritingLanguage = false;
            writeLanguage = true;
            while (!doneWritingLanguage) {
                // On timeout the done flag is left true; the next call clears it before it asks.
                if (SystemClock.elapsedRealtime() > startTime + 2000) {
                    doneWritingLanguage = true;
                    return;
                }
            }
            doneWritingLanguage = false;
        }
    }

    /**
     * Same blocking request pattern as setLanguage, for the ground balance mode.
     */
    public void setGroundBalanceMode(char groundBalanceMode) {
        groundBalanceModeToWrite = groundBalanceMode;

        long startTime = SystemClock.elapsedRealtime();

        if (isConnected()) {
            doneWritingGroundBalanceMode = false;
            writeGroundBalanceMode = true;
            while (!doneWritingGroundBalanceMode) {
                if (SystemClock.elapsedRealtime() > startTime + 2000) {
                    doneWritingGroundBalanceMode = true;
                    return;
                }
            }
            doneWritingGroundBalanceMode = false;
        }
    }

    /**
     * Same blocking request pattern as setLanguage, for the ground mineralization.
     */
    public void setGroundMineralization(char groundMineralization) {
        groundMineralizationToWrite = groundMineralization;

        long startTime = SystemClock.elapsedRealtime();

        if (isConnected()) {
            doneWritingGroundMineralization = false;
            writeGroundMineralization = true;
            while (!doneWritingGroundMineralization) {
                if (SystemClock.elapsedRealtime() > startTime + 2000) {
                    doneWritingGroundMineralization = true;
                    return;
                }
            }
            doneWritingGroundMineralization = false;
        }
    }

    /**
     * This and the getters below return the last values stored by readConfigurations, which are 0
     * before any successful read.
     */
    public int getSensitivity() {
        return sensitivityToRead;
    }

    public int getVolume() {
        return volumeToRead;
    }

    public char getDetectionMode() {
        return detectionModeToRead;
    }

    public int getReflex() {
        return reflexToRead;
    }

    public int getNoiseReduction() {
        return noiseReductionToRead;
    }

    /**
     * The stored char is widened to int on return.
     */
    public int getLanguage() {
        return languageToRead;
    }

    public char getGroundBalanceMode() {
        return groundBalanceModeToRead;
    }

    public char getGroundMineralization() {
        return groundMineralizationToRead;
    }

    /**
     * Blocks for up to 2000 ms; started at 5000 ms, it gives up after 7000 ms and zeroes the
     * values. Because each driver read may wait up to TIMEOUT, the request can still be in
     * progress then, and a later successful store overwrites those zeros.
     */
    public void readConfigurations() {
        long startTime = SystemClock.elapsedRealtime();

        if (isConnected()) {
            doneReading = false;
            read = true;
            while (!doneReading) {
                if (SystemClock.elapsedRealtime() > startTime + 2000) {
                    doneReading = true;
                    sensitivityToRead = 0;
                    volumeToRead = 0;
                    detectionModeToRead = 0;
                    reflexToRead = 0;
                    noiseReductionToRead = 0;
                    languageToRead = 0;
                    groundBalanceModeToRead = 0;
                    groundMineralizationToRead = 0;
                    return;
                }
            }
            doneReading = false;
        }
    }

    /**
     * Sends the five values stored by the setters above, blocking for up to 2000 ms for the 0xAA
     * acknowledgement.
     */
    public void writeConfigurations() {
        long startTime = SystemClock.elapsedRealtime();

        if (isConnected()) {
            doneWriting = false;
            write = true;
            while (!doneWriting) {
                if (SystemClock.elapsedRealtime() > startTime + 2000) {
                    doneWriting = true;
                    return;
                }
            }
            doneWriting = false;
        }
    }

    /**
     * Spins with no time limit; it returns because the driver sets doneGroundBalance after every
     * attempt, failed ones included, and also in the frame failure path.
     */
    public void groundBalance() {
        if (isConnected()) {
            doneGroundBalance = false;
            groundBalance = true;
            while (!doneGroundBalance) ;
            doneGroundBalance = false;
        }
    }

    /**
     * Starts both threads only when the link succeeds and returns true at once if already
     * connected. A Thread can be started only once, so after a lost connection close() must run
     * before this is called again.
     */
    public boolean connect() {
        if (!isConnected()) {
            setConnected(bluetoothHandler.connect(activity));

            if (isConnected()) {
                threadBluetooth.start();
                threadDetectorDriver.start();
            }

            return isConnected();
        }

        return true;
    }

    /**
     * Written by connect() and reconnect(), and read by the driver loop as its run condition.
     */
    public boolean isConnected() {
        return isConnected;
    }

    private void setConnected(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * The list allows duplicates, so a listener registered twice is called twice and must be
     * unregistered twice.
     */
    public void registerListener(VariableListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(VariableListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void registerOnDisconnectListener(IsConnectedListener listener) {
        isConnectedListeners.add(listener);
    }

    public void unregisterOnDisconnectListener(IsConnectedListener listener) {
        if (isConnectedListeners.contains(listener)) {
            isConnectedListeners.remove(listener);
        }
    }

    /**
     * A Java Thread cannot be started twice, so a fresh driver thread is created for the next
     * connect(). This waits for the current driver thread to end, unless it has reconnected.
     */
    public boolean close() {
        // Wait for the detector driver thread to end or reconnect; prepare a new one if it ended.
        while (threadDetectorDriver.isAlive() && !isConnected()) ;
        // A driver that reconnected is still alive and is kept, while one that never started or
        // has ended is replaced.
        if (!threadDetectorDriver.isAlive()) threadDetectorDriver = new Thread(this);
        return true;
    }

    /**
     * Returns '*' or '@' from the last frame, or 0 before any frame has been read.
     */
    public char getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Static, so all Detector instances share one player, and it must be set before any frame is
     * read.
     */
    public static void setPlayer(Player player) {
        Detector.player = player;
    }
}
