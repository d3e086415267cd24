/*
 * Robolectric tests of the map fragment MapFragment37_2 on a BaiduMap: location fixes, the
 * location permission flow, zoom buttons and map type, the zoom limit for non-VIP users, the
 * measure and compass screens, and MapActivity252. startApp launches through the launcher and
 * stores main, fragment and map for each test to use. Location, sensor and permission results are
 * injected through Robolectric shadows. VIP state is set up on the test server and by posting a
 * PayEvent.
 */
package com.mellano.yd372;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static com.baidu.mapapi.map.MapStatusUpdateFactory.zoomTo;
import static com.mellano.yd372.AppStartTest.launch;
import static com.mellano.yd372.TestUtil.call;
import static com.mellano.yd372.TestUtil.clickText;
import static com.mellano.yd372.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.net.CacheUtils;
import com.mellano.yd372.net.InterfaceManager;
import com.mellano.yd372.net.util.SharePreferenceUtils;
import com.mellano.yd372.ui.LoginActivity;
import com.mellano.yd372.ui.MJMeasureActivity372;
import com.mellano.yd372.ui.MainActivity;
import com.mellano.yd372.ui.MapActivity252;
import com.mellano.yd372.ui.MapFragment37_2;
import com.mellano.yd372.ui.SearAddressActivity;
import com.mellano.yd372.ui.SouthGActivity;
import java.util.Arrays;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    static String[] PERMISSIONS = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
    android.app.Application app = RuntimeEnvironment.getApplication();
    MainActivity main;
    MapFragment37_2 fragment;
    BaiduMap map;
    /**
     * Counts PositionEvents while this test object is registered on EventBus.
     */
    int positionEvents;

    @Subscribe
    public void on(com.mellano.yd372.bean.event.PositionEvent event) {
        positionEvents++;
    }

    /**
     * Permissions are granted before launch, so the fragment sees them when it is created. The
     * consent dialog is answered only when no consent was stored earlier.
     */
    void startApp(boolean granted) throws Exception {
        TestUtil.startServer();
        if (granted) {
            shadowOf(app).grantPermissions(PERMISSIONS);
        }
        FragmentActivity splash = AppStartTest.launchApp();
        if (!(boolean) SharePreferenceUtils.get("isReadPrivacy", false)) {
            clickText(splash, "同意");
        }
        // MainActivity starts only once CacheUtils.isNeedPay() returns true.
        idleUntil(CacheUtils::isNeedPay);
        main = launch(shadowOf(splash).getNextStartedActivity());
        fragment = findFragment(main, MapFragment37_2.class);
        map = fragment.baiduMap;
    }

    /**
     * Looks only at the activity's own fragments, not at child fragments; returns the first match,
     * or null.
     */
    static <T> T findFragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * The clock moves on one second before each click, so consecutive clicks are a second apart on
     * SystemClock.
     */
    static void click(View view) {
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    float zoom() {
        return map.getMapStatus().zoom;
    }

    /**
     * Asserts the class of the next started activity and consumes that intent.
     */
    void opened(Class<?> type) {
        assertEquals(type.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locationFix() throws Exception {
        startApp(true);
        EventBus.getDefault().register(this);
        Address address = new Address(Locale.CHINA);
        address.setLocality("杭州市");
        address.setAddressLine(0, "龙井路1号");
        // The geocoder shadow returns this one address for every lookup.
        shadowOf(fragment.locationClient.geocoder).setFromLocation(Arrays.asList(address));
        // Longitude is four times latitude: 120, 0 and 124. The fix at 0,0 is not applied: the
        // point, map centre and marker stay at 30, and no new PositionEvent is counted. The fix at
        // 31 raises the count to 2.
        for (int latitude : new int[]{30, 0, 31}) {
            Location location = new Location("gps");
            location.setLatitude(latitude);
            location.setLongitude(latitude * 4);
            shadowOf((LocationManager) app.getSystemService("location")).simulateLocation(location);
            click(fragment.binding.ivMyLocation);
            com.mellano.yd372.bean.PoiModel poi = MyApplication.getInstance().getPoiModel();
            int shownLatitude = latitude == 0 ? 30 : latitude;
            // Each tap on my-location zooms to 15 and keeps exactly one marker overlay.
            assertEquals(15, zoom(), 0);
            assertEquals(1, map.getOverlays().size());
            assertEquals("我的位置", poi.getName());
            assertEquals("杭州市", poi.getCity());
            assertEquals("龙井路1号", poi.getAddress());
            assertEquals(shownLatitude, (int) poi.getLatitude());
            assertEquals(shownLatitude, (int) map.getMapStatus().target.latitude);
            assertEquals(shownLatitude, (int) ((Marker) map.getOverlays().get(0)).getPosition().latitude);
            assertEquals(latitude < 31 ? 1 : 2, positionEvents);
        }
        assertEquals("已移动到当前位置", ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void permission() throws Exception {
        startApp(false);
        clickText(main, "权限申请");
        // -1 is a denial and 0 a grant; the permission result is delivered straight to the helper
        // fragment with request code 100.
        for (int result : new int[]{-1, 0}) {
            clickText(main, "授权");
            if (result == 0) {
                shadowOf(app).grantPermissions(PERMISSIONS);
            }
            ((lib.common.base.util.PermissionHelper.RequestFragment) fragment.getChildFragmentManager().findFragmentByTag("PermissionHelper"))
                    .onRequestPermissionsResult(100, PERMISSIONS, new int[]{result, result});
            // A location client exists only after a grant, and the "only" flag is stored either
            // way.
            assertEquals(result == 0, fragment.locationClient != null);
            assertTrue((boolean) SharePreferenceUtils.get("only", false));
            if (result < 0) {
                // After the denial the app is started again, so the grant pass begins from a new
                // launch.
                startApp(false);
            }
        }
    }

    @Test
    public void zoomAndMapType() throws Exception {
        startApp(true);
        click(fragment.binding.ivMapPlus);
        // Each button press changes zoom by 1: one plus gives 13, and two minus then give 11.
        assertEquals(13, zoom(), 0);
        click(fragment.binding.ivMapMinus);
        click(fragment.binding.ivMapMinus);
        assertEquals(11, zoom(), 0);
        map.setMapStatus(zoomTo(4));
        click(fragment.binding.ivMapMinus);
        // Zoom 4 is the floor: minus at 4 leaves it at 4.
        assertEquals(4, zoom(), 0);
        // The first pass shows Normal selected and picks satellite (type 2, traffic off). The
        // second shows satellite selected and picks traffic, which goes back to normal type 1 with
        // traffic on.
        for (int id : new int[]{R.id.tvSatellite, R.id.tvTraffic}) {
            boolean traffic = id == R.id.tvTraffic;
            click(fragment.binding.styleImg);
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.findViewById(traffic ? R.id.tvSatellite : R.id.tvNormal).isSelected());
            dialog.findViewById(id).performClick();
            assertEquals(traffic ? 1 : 2, map.getMapType());
            assertEquals(traffic, map.isTrafficEnabled());
        }
    }

    /**
     * Tries to zoom from 17 to 18.
     */
    void past17() {
        map.setMapStatus(zoomTo(17));
        click(fragment.binding.ivMapPlus);
    }

    @Test
    public void vipZoomLimit() throws Exception {
        startApp(true);
        // The map number set from the server config is shown above the map.
        assertEquals("GS(2024)0650号", fragment.binding.tvMapNo.getText().toString());
        assertTrue(fragment.binding.llMapNoContainer.isShown());
        click(fragment.binding.relAddress);
        opened(SearAddressActivity.class);
        past17();
        // Without VIP, zooming past 17 falls back to 15 and offers the "VIP会员专享" unlock, which
        // sends a logged-out user to LoginActivity.
        assertEquals(15, zoom(), 0);
        clickText(main, "VIP会员专享");
        clickText(main, "解锁");
        clickText(main, "去登录");
        opened(LoginActivity.class);
        // "137" plus up to eight digits of nanoTime gives a fresh phone number.
        String phone = "137" + System.nanoTime() % 100000000;
        call("POST", "api/register?password=p1&phone=" + phone);
        InterfaceManager.LoginInterface.login(phone, "p1");
        idleUntil(() -> !CacheUtils.getLoginData().getToken().isEmpty());
        past17();
        clickText(main, "解锁");
        // Logged in, unlocking shows a loading dialog, which the back key closes.
        assertTrue(fragment.loadingDialog.isShowing());
        fragment.loadingDialog.onBackPressed();
        assertFalse(fragment.loadingDialog.isShowing());
        String orderNo = new org.json.JSONObject(call("POST", "api/order/create?productId=vip_year&token="
                + CacheUtils.getLoginData().getToken())).getJSONObject("data").getString("orderNo");
        call("POST", "admin/markPaid?orderNo=" + orderNo);
        EventBus.getDefault().post(new com.mellano.yd372.net.event.PayEvent().setSucceed(true).setOrderNo(orderNo));
        // Waits until the paid order grants the MAP_VR feature.
        idleUntil(() -> CacheUtils.canUse(com.mellano.yd372.net.constants.FeatureEnum.MAP_VR));
        past17();
        assertEquals(18, zoom(), 0);
        map.setMapStatus(zoomTo(21));
        click(fragment.binding.ivMapPlus);
        // Zoom 21 is the ceiling even for VIP.
        assertEquals(21, zoom(), 0);
    }

    /**
     * Offsets are read as (dx, dy) pairs from the map centre. Each pair gives a down (i even) and
     * an up (i odd) at the same point, so the list needs an even length. For 0,0,100,0: i=0 down
     * and i=1 up at the centre, then i=2 down and i=3 up 100 px to the right.
     */
    static String tapMap(MJMeasureActivity372 measure, boolean area, int... offsets) {
        View mapView = measure.viewBinding.map;
        for (int i = 0; i < offsets.length; i++) {
            mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, i % 2, mapView.getWidth() / 2f + offsets[i & ~1], mapView.getHeight() / 2f + offsets[i | 1], 0));
        }
        return (area ? measure.viewBinding.tvAreaText : measure.viewBinding.tvLangeText).getText().toString();
    }

    @Test
    public void measureAndCompass() throws Exception {
        ShadowSensorManager sensorManager = shadowOf((SensorManager) app.getSystemService("sensor"));
        // The orientation sensor is added before start so the compass screen can find it.
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        sensorManager.addSensor(orientation);
        startApp(true);
        click(fragment.binding.mapmjclImg);
        MJMeasureActivity372 measure = launch(shadowOf(main).getNextStartedActivity());
        // Two taps 100 px apart measure 2.93 km; a third tap at (0,100) makes a triangle of 4.30
        // km².
        assertEquals("2.93公里", tapMap(measure, false, 0, 0, 100, 0));
        measure.viewBinding.areaClick.performClick();
        assertEquals("4.30平方公里", tapMap(measure, true, 0, 0, 100, 0, 0, 100));
        // Undo removes the last point, so the two points left enclose no area.
        measure.viewBinding.relWithdraw.performClick();
        assertEquals("0.0平方米", tapMap(measure, true));
        click(measure.viewBinding.relClean);
        // Clearing takes effect only after confirming with "清除".
        clickText(measure, "清除");
        assertEquals("0平方米", tapMap(measure, true));
        click(fragment.binding.mapNorthImg);
        SouthGActivity compass = launch(shadowOf(main).getNextStartedActivity());
        // An azimuth of 90 reads as east, and the compass image is rotated by the negative
        // heading.
        sensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{90, 0, 0}).build());
        assertEquals("东 90°", compass.viewBinding.tvHeading.getText().toString());
        assertEquals(-90, compass.viewBinding.ivCompass.getRotation(), 0);
    }

    @Test
    public void mapActivity() throws Exception {
        shadowOf(app).grantPermissions(PERMISSIONS);
        // MapActivity252 hosts the same fragment and starts location on launch.
        fragment = findFragment(launch(new android.content.Intent(app, MapActivity252.class)), MapFragment37_2.class);
        com.baidu.location.LocationClient firstClient = fragment.locationClient;
        assertTrue(firstClient.isStarted());
        // Calling initLocation again stops the running client and starts a new one.
        fragment.initLocation();
        assertFalse(firstClient.isStarted());
        assertTrue(fragment.locationClient.isStarted());
    }
}
