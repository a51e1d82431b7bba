/*
 * Returns the table place with the least summed squared difference in degrees as one address, or
 * none if that sum exceeds 1; unlike Geocoder, which can give up to maxResults addresses, it never
 * gives more than one.
 */
package host;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the geocoding service, which this machine cannot reach: Geocoder answers with the
 * nearest place of a small table, and with no address where none of them is within a degree.
 */
@Implements(Geocoder.class)
public class ShadowPlacesGeocoder {
    private static final Object[][] PLACES = {
            {"Praça da Sé, São Paulo - SP, Brasil", -23.5505, -46.6333},
            {"Av. Atlântica, Copacabana, Rio de Janeiro - RJ, Brasil", -22.9711, -43.1822},
            {"Plaza Mayor, Madrid, España", 40.4155, -3.7074},
            {"Trafalgar Square, London, United Kingdom", 51.5080, -0.1281},
            {"Times Square, New York, NY, United States", 40.7580, -73.9855},
    };

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Object[] nearest = PLACES[0];
        for (Object[] place : PLACES) {
            if (distance(place, latitude, longitude) < distance(nearest, latitude, longitude)) {
                nearest = place;
            }
        }
        List<Address> addresses = new ArrayList<Address>();
        if (distance(nearest, latitude, longitude) > 1) {
            return addresses;
        }
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, (String) nearest[0]);
        address.setLatitude((Double) nearest[1]);
        address.setLongitude((Double) nearest[2]);
        addresses.add(address);
        return addresses;
    }

    private static double distance(Object[] place, double latitude, double longitude) {
        double dLat = (Double) place[1] - latitude, dLon = (Double) place[2] - longitude;
        return dLat * dLat + dLon * dLon;
    }
}
