/*
 * Listens for GPS fixes and relays each one to every registered GPSListener, and offers static
 * helpers that format coordinates as hemisphere, degrees, minutes and seconds and look up an
 * address. The constructor requests updates on the UI thread, asking for fine location permission
 * if it is missing; close() removes this object from the location manager. getAddress runs the
 * geocoder on a worker thread and polls it with a 5 second limit, passing the result through a
 * static field.
 */
package com.norvirix.treasurefinder;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class GPS implements LocationListener {

    /**
     * Zero distance and zero interval ask the provider for every fix it produces, regardless of
     * movement or elapsed time.
     */
    public static final int DISTANCE_FOR_GPS_NOTIFICATIONS = 0;
    public static final int TIME_INTERVAL_FOR_GPS_NOTIFICATIONS = 0;

    /**
     * Static, so every getAddress call shares this thread reference and this result field.
     */
    private static Thread threadGetAddress;
    private static String address;
    private Context context;
    private LocationManager locationManager;
    /**
     * A plain LinkedList: registering the same listener twice delivers each fix twice, and one
     * unregister removes only one entry.
     */
    private final Collection<GPSListener> listeners = new LinkedList<GPSListener>();

    public GPS(Activity activity) {
        context = activity.getApplicationContext();

        // Registration runs on the UI thread so the updates are delivered through the main looper;
        // locationManager is set only when this runs, so close() before then finds it null.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            TIME_INTERVAL_FOR_GPS_NOTIFICATIONS, DISTANCE_FOR_GPS_NOTIFICATIONS, GPS.this);
                } else {
                    // The permission request is answered later through the activity, so this
                    // recheck succeeds only if permission is already granted; otherwise no updates
                    // are requested and nothing here asks again.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},0);
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                                TIME_INTERVAL_FOR_GPS_NOTIFICATIONS, DISTANCE_FOR_GPS_NOTIFICATIONS, GPS.this);
                    }
                }
            }
        });
    }

    /**
     * Checka a permissão da função GPS.
     */
    public boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Detecta mudança de localização e a repassa para todos os listeners registrados.
     *
     * @param location Local atualizado.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Listeners are called in registration order, on the thread that delivers the location
        // updates.
        for (GPSListener listener : listeners) {
            listener.onLocationChanged(location);
        }
    }

    /**
     * Provider and status changes are ignored; only location fixes are relayed.
     */
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Registra a classe chamada no GPS. Dessa forma, ela irá receber as informações atualizadas da localização.
     */
    public void registerListener(GPSListener listener) {
        listeners.add(listener);
    }

    /**
     * Remove a chamada da classe, não atualizando mais a localização do GPS nela.
     */
    public void unregisterListener(GPSListener listener) {
        listeners.remove(listener);
    }

    public void close() {
        // Stops all updates for this object; registered listeners are kept but receive nothing
        // more.
        locationManager.removeUpdates(this);
    }

    public static String convertLatitudeToString(double latitude) {
        StringBuilder builder = new StringBuilder();

        // Zero counts as north. Example: -23.5 gives "S", then degrees 23 and minutes 30, the
        // seconds keeping whatever digits Location.convert produces.
        if (latitude < 0) {
            builder.append("S");
        } else {
            builder.append("N");
        }

        String latitudeDegrees = Location.convert(Math.abs(latitude), Location.FORMAT_SECONDS);
        // Location.FORMAT_SECONDS yields degrees, minutes and seconds separated by colons, so the
        // split has three parts.
        String[] latitudeSplit = latitudeDegrees.split(":");
        builder.append(latitudeSplit[0]);
        builder.append("°");
        builder.append(latitudeSplit[1]);
        builder.append("'");
        builder.append(latitudeSplit[2]);
        builder.append("\"");

        return (builder.toString());
    }

    public static String convertLongitudeToString(double longitude) {
        StringBuilder builder = new StringBuilder();

        // Zero counts as east; negative longitudes are west.
        if (longitude < 0) {
            builder.append("W");
        } else {
            builder.append("E");
        }

        String longitudeDegrees = Location.convert(Math.abs(longitude), Location.FORMAT_SECONDS);
        String[] longitudeSplit = longitudeDegrees.split(":");
        builder.append(longitudeSplit[0]);
        builder.append("°");
        builder.append(longitudeSplit[1]);
        builder.append("'");
        builder.append(longitudeSplit[2]);
        builder.append("\"");

        return (builder.toString());
    }

    /**
     * Blocks the caller for up to 5 seconds while a worker thread asks the geocoder; on timeout or
     * IOException the result is Language.NoInternet, and a place with no known address gives "".
     */
    public static String getAddress(final Context context, final double latitude, final double longitude) {
        threadGetAddress = new Thread(new Runnable() {
            @Override
            public void run() {
                // Reset at the start of each lookup so a stale result is not returned when no
                // address is found.
                address = "";
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                try {
                    // Asks for at most one result and keeps only its first address line.
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    address = addresses.isEmpty() ? "" : addresses.get(0).getAddressLine(0);
                } catch (IOException e) {
                    address = Language.NoInternet;
                }
            }
        });
        Thread worker = threadGetAddress;
        worker.start();

        // Waits up to 5 seconds for this call's own worker, which a late earlier worker cannot end
        long initialTime = SystemClock.elapsedRealtime();
        while (worker.isAlive()) {
            // elapsedRealtime is monotonic, so the 5000 ms limit is not shifted by changes to the
            // wall clock.
            if (SystemClock.elapsedRealtime() - initialTime > 5000) {
                address = Language.NoInternet;
                break;
            }
        }

        // Returns the shared field as it stands when the wait ends.
        return address;
    }
}
