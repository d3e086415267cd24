package com.mellano.yd372;

import static android.Manifest.permission.*;
import static com.baidu.mapapi.map.MapStatusUpdateFactory.zoomTo;
import static com.mellano.yd372.AppStartTest.*;
import static com.mellano.yd372.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.*;
import android.location.*;
import android.view.*;
import androidx.fragment.app.*;
import com.baidu.mapapi.map.*;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.net.*;
import com.mellano.yd372.net.util.SharePreferenceUtils;
import com.mellano.yd372.ui.*;
import java.util.*;
import org.greenrobot.eventbus.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
  static String[] P = {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION};
  android.app.Application app = RuntimeEnvironment.getApplication();
  MainActivity m;
  MapFragment37_2 f;
  BaiduMap b;
  int events;

  @Subscribe
  public void on(com.mellano.yd372.bean.event.PositionEvent e) {
    events++;
  }

  void start(boolean perm) throws Exception {
    startServer();
    if (perm) shadowOf(app).grantPermissions(P);
    FragmentActivity s = launchApp();
    if (!(boolean) SharePreferenceUtils.get("isReadPrivacy", false)) clickText(s, "同意");
    idleUntil(CacheUtils::isNeedPay);
    m = launch(shadowOf(s).getNextStartedActivity());
    f = frag(m, MapFragment37_2.class);
    b = f.baiduMap;
  }

  static <T> T frag(FragmentActivity a, Class<T> c) {
    for (Fragment x : a.getSupportFragmentManager().getFragments()) if (c.isInstance(x)) return c.cast(x);
    return null;
  }

  static void click(View v) {
    ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
    v.performClick();
    shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  float zoom() {
    return b.getMapStatus().zoom;
  }

  void opened(Class<?> c) {
    assertEquals(c.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void locationFix() throws Exception {
    start(true);
    EventBus.getDefault().register(this);
    Address a = new Address(Locale.CHINA);
    a.setLocality("杭州市");
    a.setAddressLine(0, "龙井路1号");
    shadowOf(f.locationClient.geocoder).setFromLocation(Arrays.asList(a));
    for (int lat : new int[]{30, 0, 31}) {
      Location l = new Location("gps");
      l.setLatitude(lat);
      l.setLongitude(lat * 4);
      shadowOf((LocationManager) app.getSystemService("location")).simulateLocation(l);
      click(f.binding.ivMyLocation);
      com.mellano.yd372.bean.PoiModel p = MyApplication.getInstance().getPoiModel();
      int w = lat == 0 ? 30 : lat;
      assertEquals("15.0 1 我的位置杭州市龙井路1号 " + w + w + w + (lat < 31 ? 1 : 2), zoom() + " " + b.getOverlays().size()
          + " " + p.getName() + p.getCity() + p.getAddress() + " " + (int) p.getLatitude() + (int) b.getMapStatus().target.latitude
          + (int) ((Marker) b.getOverlays().get(0)).getPosition().latitude + events);
    }
    assertEquals("已移动到当前位置", ShadowToast.getTextOfLatestToast());
    EventBus.getDefault().unregister(this);
  }

  @Test
  public void permission() throws Exception {
    start(false);
    clickText(m, "权限申请");
    for (int r : new int[]{-1, 0}) {
      clickText(m, "授权");
      if (r == 0) shadowOf(app).grantPermissions(P);
      ((lib.common.base.util.PermissionHelper.RequestFragment) f.getChildFragmentManager().findFragmentByTag("PermissionHelper"))
          .onRequestPermissionsResult(100, P, new int[]{r, r});
      assertEquals(r == 0, f.locationClient != null);
      assertTrue((boolean) SharePreferenceUtils.get("only", false));
      if (r < 0) start(false);
    }
  }

  @Test
  public void zoomAndMapType() throws Exception {
    start(true);
    click(f.binding.ivMapPlus);
    assertEquals(13, zoom(), 0);
    click(f.binding.ivMapMinus);
    click(f.binding.ivMapMinus);
    assertEquals(11, zoom(), 0);
    b.setMapStatus(zoomTo(4));
    click(f.binding.ivMapMinus);
    assertEquals(4, zoom(), 0);
    for (int id : new int[]{R.id.tvSatellite, R.id.tvTraffic}) {
      boolean tr = id == R.id.tvTraffic;
      click(f.binding.styleImg);
      android.app.Dialog d = ShadowDialog.getLatestDialog();
      assertTrue(d.findViewById(tr ? R.id.tvSatellite : R.id.tvNormal).isSelected());
      d.findViewById(id).performClick();
      assertEquals(tr ? "1true" : "2false", b.getMapType() + "" + b.isTrafficEnabled());
    }
  }

  void past17() {
    b.setMapStatus(zoomTo(17));
    click(f.binding.ivMapPlus);
  }

  @Test
  public void vipZoomLimit() throws Exception {
    start(true);
    assertEquals("GS(2024)0650号", f.binding.tvMapNo.getText().toString());
    assertTrue(f.binding.llMapNoContainer.isShown());
    click(f.binding.relAddress);
    opened(SearAddressActivity.class);
    past17();
    assertEquals(15, zoom(), 0);
    clickText(m, "VIP会员专享");
    clickText(m, "解锁");
    clickText(m, "去登录");
    opened(LoginActivity.class);
    String ph = "137" + System.nanoTime() % 100000000;
    call("POST", "api/register?password=p1&phone=" + ph);
    InterfaceManager.LoginInterface.Login(ph, "p1");
    idleUntil(() -> !CacheUtils.getLoginData().getToken().isEmpty());
    past17();
    clickText(m, "解锁");
    assertTrue(f.loadingDialog.isShowing());
    f.loadingDialog.onBackPressed();
    assertFalse(f.loadingDialog.isShowing());
    String no = new org.json.JSONObject(call("POST", "api/order/create?productId=vip_year&token="
        + CacheUtils.getLoginData().getToken())).getJSONObject("data").getString("orderNo");
    call("POST", "admin/markPaid?orderNo=" + no);
    EventBus.getDefault().post(new com.mellano.yd372.net.event.PayEvent().setSucceed(true).setOrderNo(no));
    idleUntil(() -> CacheUtils.canUse(com.mellano.yd372.net.constants.FeatureEnum.MAP_VR));
    past17();
    assertEquals(18, zoom(), 0);
    b.setMapStatus(zoomTo(21));
    click(f.binding.ivMapPlus);
    assertEquals(21, zoom(), 0);
  }

  static String tap(MJMeasureActivity372 a, boolean area, int... d) {
    View v = a.viewBinding.map;
    for (int i = 0; i < d.length; i++)
      v.dispatchTouchEvent(MotionEvent.obtain(0, 0, i % 2, v.getWidth() / 2f + d[i & ~1], v.getHeight() / 2f + d[i | 1], 0));
    return (area ? a.viewBinding.tvAreaText : a.viewBinding.tvLangeText).getText().toString();
  }

  @Test
  public void measureAndCompass() throws Exception {
    ShadowSensorManager sm = shadowOf((SensorManager) app.getSystemService("sensor"));
    Sensor s = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
    sm.addSensor(s);
    start(true);
    click(f.binding.mapmjclImg);
    MJMeasureActivity372 a = launch(shadowOf(m).getNextStartedActivity());
    assertEquals("2.93公里", tap(a, false, 0, 0, 100, 0));
    a.viewBinding.areaClick.performClick();
    assertEquals("4.30平方公里", tap(a, true, 0, 0, 100, 0, 0, 100));
    a.viewBinding.relWithdraw.performClick();
    assertEquals("0.0平方米", tap(a, true));
    click(a.viewBinding.relClean);
    clickText(a, "清除");
    assertEquals("0平方米", tap(a, true));
    click(f.binding.mapNorthImg);
    SouthGActivity c = launch(shadowOf(m).getNextStartedActivity());
    sm.sendSensorEventToListeners(SensorEventBuilder.newBuilder(s, new float[]{90, 0, 0}).build());
    assertEquals("东 90° -90.0", c.viewBinding.tvHeading.getText() + " " + c.viewBinding.ivCompass.getRotation());
  }

  @Test
  public void mapActivity() throws Exception {
    shadowOf(app).grantPermissions(P);
    assertTrue(frag(launch(new android.content.Intent(app, MapActivity252.class)), MapFragment37_2.class).locationClient.isStarted());
  }
}
