// Stand-in for the Baidu location SDK client: fixes come from Android's LocationManager (GPS and network), handed on as BDLocations.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static boolean agreed;
    /** Fills city and address (public so that a test can give it addresses). */
    public final Geocoder geocoder;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final LocationListener fixes = this::deliver;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) throws Exception {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(context);
    }

    public static void setAgreePrivacy(boolean agree) {
        agreed = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) return;
        started = true;
        Location last = null;
        for (String p : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try { // no permission or no such provider: nothing from it
                // Ignores option.scanSpan: providers report as often as they can, while the Baidu
                // client locates once for spans under 1000 ms, else at that interval.
                manager.requestLocationUpdates(p, 0, 0, fixes, Looper.getMainLooper());
                Location l = manager.getLastKnownLocation(p);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        final Location l = last;
        if (l != null) main.post(() -> {
            if (started) deliver(l);
        });
    }

    public void stop() {
        started = false;
        manager.removeUpdates(fixes);
    }

    @SuppressWarnings("deprecation")
    private void deliver(Location loc) {
        BDLocation b = new BDLocation();
        // Android gives WGS-84 and the values pass on unconverted whatever coorType asks, while
        // the Baidu client returns the requested system such as bd09ll.
        b.setLatitude(loc.getLatitude());
        b.setLongitude(loc.getLongitude());
        b.setAltitude(loc.getAltitude());
        try {
            List<Address> found = geocoder.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                b.setCity(a.getLocality());
                b.setAddrStr(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
            }
        } catch (Exception ignored) { // no geocoder service: no address
        }
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(b);
    }
}
