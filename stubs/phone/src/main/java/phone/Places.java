/*
 * The device's geocoder: a stand-in for the location service's geocoding, which Robolectric lacks
 * (its own shadow answers every question from one list set on each Geocoder beforehand). It knows
 * the places the phone's place command teaches it (name, address, position): asked for a name it
 * answers the places whose name or address holds the text, asked about a position the places
 * nearest it. A shadow of android.location.Geocoder, named in PhoneSession's @Config and in the
 * robolectric.properties of the apps' tests that use it; on SDK 35 the synchronous forms
 * (getFromLocation(lat, lng, max), getFromLocationName(name, max)) hand on to the listener forms
 * shadowed here.
 */
package phone;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class Places {
    /**
     * How far from a position a place counts as near it, in metres: a short walk (1 km). A place
     * is adjusted to where one stands, so a place across the district is not one of them.
     */
    private static final float NEAR = 1000;

    /** The places learned, in the order learned. */
    private static final List<Address> places = new ArrayList<>();

    /** Teaches the geocoder a place. */
    static void learn(String name, String address, double lat, double lng) {
        Address place = new Address(Locale.getDefault());
        place.setFeatureName(name);
        place.setAddressLine(0, address);
        place.setLatitude(lat);
        place.setLongitude(lng);
        places.add(place);
    }

    /**
     * Forgets every place. Robolectric runs the resetters of its own shadows only, so the phone
     * calls this as it starts (a new phone for each test).
     */
    static void forget() {
        places.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        // Always true, where Android's Geocoder.isPresent is false on a device without a geocoding
        // service.
        return true;
    }

    /** The places within NEAR of the position, nearest first. */
    @Implementation
    protected void getFromLocation(double lat, double lng, int max, Geocoder.GeocodeListener listener) {
        // No checks here, unlike Android's Geocoder, which throws IllegalArgumentException for a
        // latitude, longitude or max out of range.
        List<Address> near = new ArrayList<>();
        for (Address place : places) {
            if (metres(place, lat, lng) <= NEAR) {
                near.add(place);
            }
        }
        near.sort(Comparator.comparingDouble(place -> metres(place, lat, lng)));
        listener.onGeocode(near.subList(0, Math.min(max, near.size())));
    }

    /** The places whose name or address holds the text (the app asks without bounds). */
    @Implementation
    protected void getFromLocationName(String name, int max, double lowerLeftLatitude, double lowerLeftLongitude,
                                       double upperRightLatitude, double upperRightLongitude, Geocoder.GeocodeListener listener) {
        List<Address> found = new ArrayList<>();
        for (Address place : places) {
            // The four bounds are ignored, unlike Android's Geocoder, which keeps its results
            // inside the given box.
            if (found.size() < max && (place.getFeatureName().contains(name) || place.getAddressLine(0).contains(name))) {
                found.add(place);
            }
        }
        listener.onGeocode(found);
    }

    private static float metres(Address place, double lat, double lng) {
        float[] result = new float[1];
        Location.distanceBetween(lat, lng, place.getLatitude(), place.getLongitude(), result);
        return result[0];
    }
}
