/*
 * Shows a Baidu map that centers on the device's location and lets the user zoom, switch layers,
 * and open the measuring, compass and address-search screens. When payment is required, zooming
 * past level 17 is pulled back to 15 with a VIP prompt. Location starts once the map has loaded:
 * onMapLoaded checks permission, initLocation builds and starts a LocationClient, and each fix
 * goes to updateLocation, which records it in the application's shared PoiModel, marks and centers
 * the map, and stops the client. The firstLocation and needLocate flags decide whether a fix moves
 * the camera; moveToCurrentLocation sets needLocate and restarts the client. Lifecycle callbacks
 * forward to the MapView and pause or resume the client and the orientation sensor.
 */
package com.mellano.yd372.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import lib.common.base.dialog.LoadingDialog;
import lib.common.base.dialog.MapTypeDialog;
import lib.common.base.util.OrientationSensor;
import lib.common.base.util.PermissionConstants;
import lib.common.base.util.PermissionHelper;
import lib.shared.app.config.AppConfig;

import com.baidu.lbsapi.BMapManager;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.mylhyl.circledialog.CircleDialog;
import com.lannerel.qqwxsjdt.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.mellano.yd372.MyApplication;
import com.mellano.yd372.bean.event.PerEvent;
import com.mellano.yd372.bean.event.PositionEvent;
import com.mellano.yd372.databinding.FragmentMapBinding;
import com.mellano.yd372.dialog.DialogLogHintNew;
import com.mellano.yd372.net.CacheUtils;
import com.mellano.yd372.net.constants.FeatureEnum;
import com.mellano.yd372.net.util.PublicUtil;
import com.mellano.yd372.net.util.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own click listener for the location, zoom and layer buttons, its own map-loaded
 * callback and its own orientation listener.
 */
public class MapFragment37_2 extends BaseFragment<FragmentMapBinding> implements BaiduMap.OnMapLoadedCallback, View.OnClickListener, OrientationSensor.OnOrientationListener {

    /**
     * When true, the next valid fix recenters the map; updateLocation clears it after doing so and
     * moveToCurrentLocation sets it again.
     */
    public boolean needLocate = true;
    public BaiduMap baiduMap;
    public LocationClient locationClient;
    /**
     * True until the first valid fix, which also sets zoom 15; updateLocation clears it then.
     */
    public boolean firstLocation = true;
    public OrientationSensor orientationSensor;
    /**
     * Created once by initBaiduMap and reused; its init runs on every fragment creation.
     */
    public BMapManager bMapManager = null;
    public LoadingDialog loadingDialog;
    /**
     * Layer last picked in MapTypeDialog, passed back to the dialog as its preselection;
     * applyMapType treats 2 and 3 specially.
     */
    public int mapType = 1;
    /**
     * Marker of the latest accepted fix, kept so updateLocation can remove it before adding the
     * next one.
     */
    public Overlay locationMarker;

    /**
     * Builds the fragment with isSearchWorld set to false in its arguments; this class does not
     * read that key.
     */
    public static MapFragment37_2 newInstance() {
        MapFragment37_2 fragment = new MapFragment37_2();
        Bundle args = new Bundle();
        args.putBoolean("isSearchWorld", false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        // 方向传感器初始化
        orientationSensor = new OrientationSensor(requireActivity());
        orientationSensor.setOnOrientationListener(this);
        binding.ivMyLocation.setOnClickListener(this);
        binding.ivMapPlus.setOnClickListener(this);
        binding.ivMapMinus.setOnClickListener(this);
        binding.styleImg.setOnClickListener(this);
        binding.llMapNoContainer.setVisibility(AppConfig.isShowMapNo() ? View.VISIBLE : View.INVISIBLE);
        binding.map.showZoomControls(false);
        baiduMap = binding.map.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        baiduMap.setOnMapLoadedCallback(this);

        if (!TextUtils.isEmpty(AppConfig.getMapNo())) {
            binding.tvMapNo.setText(AppConfig.getMapNo());
        }
        binding.llMapNoContainer.setVisibility(AppConfig.isShowMapNo() ? View.VISIBLE : View.INVISIBLE);
        // The address search bar is shown only when CacheUtils reports that payment is needed;
        // otherwise it is GONE and takes no space.
        binding.relAddress.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        binding.relAddress.setOnClickListener(this::openSearch);

        // The measuring and compass screens open only after location permission is granted; a
        // denial leaves the user on the map with no message.
        binding.mapmjclImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) return;
                PermissionHelper.requestPermissions(requireActivity(), PermissionHelper.DEFAULT_REQUEST, PermissionConstants.LOCATION, new PermissionHelper.Callback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(requireActivity(), MJMeasureActivity372.class));
                    }

                    @Override
                    public void onDenied() {

                    }
                });

            }
        });
        binding.mapNorthImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) return;
                PermissionHelper.requestPermissions(requireActivity(), PermissionHelper.DEFAULT_REQUEST, PermissionConstants.LOCATION, new PermissionHelper.Callback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(requireActivity(), SouthGActivity.class));
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only this button requests permission through the fragment; the layer button and the
        // image listeners go through the activity.
        if (id == R.id.ivMyLocation) {
            // 移动到当前位置
            if (!canClick()) return;
            PermissionHelper.requestPermissionsFromFragment(this, PermissionHelper.DEFAULT_REQUEST, PermissionConstants.LOCATION, new PermissionHelper.Callback() {
                @Override
                public void onGranted() {
                    moveToCurrentLocation();
                }

                @Override
                public void onDenied() {
                }
            });
        } else if (id == R.id.ivMapPlus) {
            // The zoom buttons are not gated by canClick or by permission; zoomIn and zoomOut
            // check the map's limits themselves.
            zoomIn();
        } else if (id == R.id.ivMapMinus) {
            zoomOut();
        } else if (id == R.id.styleImg) {
            if (!canClick()) return;
            PermissionHelper.requestPermissions(requireActivity(), PermissionHelper.DEFAULT_REQUEST, PermissionConstants.LOCATION, new PermissionHelper.Callback() {
                @Override
                public void onGranted() {
                    // The dialog opens with the current mapType preselected, and the chosen type
                    // is stored before it is applied, so the next opening shows it.
                    new MapTypeDialog(requireActivity(), new MapTypeDialog.OnMapTypeSelectListener() {
                        @Override
                        public void onMapTypeSelected(int type) {
                            mapType = type;
                            //切换图层
                            applyMapType(type);
                        }
                    }, mapType).show();
                }

                @Override
                public void onDenied() {

                }
            });
        }
    }

    /**
     * Type 2 keeps the normal map but turns on live traffic and switches the location layer to
     * FOLLOWING mode. Type 3 becomes satellite, and any other value, such as the default 1, is
     * passed to setMapType unchanged with traffic off. The other branch does not touch the
     * location configuration, so FOLLOWING stays until initLocation sets NORMAL.
     */
    public void applyMapType(int type) {
        if (type == 2) {
            baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
//实时路况
            baiduMap.setTrafficEnabled(true);
//定位图层
            baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
        } else {
            baiduMap.setMapType(type == 3 ? BaiduMap.MAP_TYPE_SATELLITE : type);
            //实时路况
            baiduMap.setTrafficEnabled(false);
        }
    }

    /**
     * 放大地图
     */
    public void zoomIn() {
        // Animates only while the current zoom is below the map's maximum, so taps at the limit do
        // nothing.
        if (baiduMap.getMaxZoomLevel() > baiduMap.getMapStatus().zoom)
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
    }

    /**
     * 缩小地图
     */
    public void zoomOut() {
        // Animates only while the current zoom is above the map's minimum.
        if (baiduMap.getMinZoomLevel() < baiduMap.getMapStatus().zoom)
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
    }

    public BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {
        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Zoom levels up to and including 17 pass freely: a gesture ending at 17.0 returns
            // here, while one ending at 17.5 goes on to the VIP check.
            if (mapStatus.zoom <= 17) {
                return;
            }
            try {
                // Nothing is restricted when payment isn't needed or the MAP_VR feature is already
                // usable; otherwise the camera is pulled back to zoom 15 and the unlock dialog is
                // shown.
                if (!CacheUtils.isNeedPay() || CacheUtils.canUse(FeatureEnum.MAP_VR)) return;
                baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(15));
                // The 取消 label is passed with no handler, while the 解锁 label's handler calls
                // onUnlockClick.
                CircleDialog.Builder builder = new CircleDialog.Builder();
                builder.q("VIP会员专享");
                builder.b(param -> {
                    param.j = true;
                });
                builder.r(0.5f);
                builder.p("继续放大地图，请解锁VIP会员");
                builder.k("取消", null);
                builder.l("解锁", v -> onUnlockClick(v));
                builder.s(getChildFragmentManager());
            } catch (NumberFormatException ignored) {
            }
        }

        // Without a stored user name the user gets a login hint; with one, the loading dialog is
        // shown. It returns true in both cases.
        private boolean onUnlockClick(View v) {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                DialogLogHintNew loginHint = DialogLogHintNew.newInstance();
                // The type reported by the hint is ignored; startLogin always opens LoginActivity.
                loginHint.setListener(type -> {
                    startLogin(type);
                });
                loginHint.show(getChildFragmentManager(), "DialogLogHintNew");
            } else {
                showLoadingDialog();
            }
            return true;
        }

        private void startLogin(String type) {
            startActivity(new Intent(requireActivity(), LoginActivity.class));
        }
    };

    /**
     * 定位
     */
    public void initLocation() {
        // Analytics is configured from manifest metadata keys each time location starts, before
        // the client is created.
        UMConfigure.init(requireActivity(), PublicUtil.metadata(requireActivity(), "UMENG_APPKEY"),
                PublicUtil.metadata(requireActivity(), "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // The client of an earlier call is stopped before it is replaced.
        if (locationClient != null) {
            locationClient.stop();
        }
        // If construction throws, the method returns before touching the map layer or registering
        // a listener, leaving the previous, stopped client in the field, or null on the first
        // call.
        try {
            //实例化LocationClient类
            locationClient = new LocationClient(MyApplication.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //配置定位SDK参数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式为高精度
        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型为百度经纬度坐标
        option.setOpenGps(true);//打开gps
        option.setScanSpan(10000);//设置发起定位请求的间隔，单位ms
        option.setIsNeedAltitude(true);//可选，设置定位时需要海拔信息
        option.setIsNeedAddress(true);//可选，设置需要地址信息
        option.setIsNeedLocationDescribe(true);//可选，设置需要地址描述
        option.setLocationNotify(true);//可选，设置当GPS有效时按照1S1次频率输出GPS结果
        option.setNeedDeviceDirect(true);//可选，设置需要设备方向
        // 定位图层显示方式
        MyLocationConfiguration.LocationMode locationMode = MyLocationConfiguration.LocationMode.NORMAL;
        boolean enableDirection = true;
        // This replaces any FOLLOWING configuration that applyMapType set for layer 2.
        MyLocationConfiguration config = new MyLocationConfiguration(locationMode, enableDirection, null, Integer.MIN_VALUE, Integer.MIN_VALUE);
        baiduMap.setMyLocationConfiguration(config);
        // 注册定位监听
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Null fixes are dropped. updateLocation runs first; after it, every valid fix
                // rewrites the PoiModel and posts a PositionEvent, even when updateLocation did
                // not move the map.
                if (bdLocation == null) {
                    return;
                }
                updateLocation(bdLocation);
                // A zero or Double.MIN_VALUE in either coordinate counts as no fix, so nothing is
                // stored or posted.
                if (bdLocation.getLatitude() != 0 && bdLocation.getLongitude() != 0) {
                    if (bdLocation.getLatitude() != Double.MIN_VALUE && bdLocation.getLongitude() != Double.MIN_VALUE) {
                        MyApplication.getInstance().getPoiModel().setLongitude(bdLocation.getLongitude());
                        MyApplication.getInstance().getPoiModel().setLatitude(bdLocation.getLatitude());
                        MyApplication.getInstance().getPoiModel().setName("我的位置");
                        MyApplication.getInstance().getPoiModel().setCity(bdLocation.getCity());
                        MyApplication.getInstance().getPoiModel().setAltitude(bdLocation.getAltitude());
                        MyApplication.getInstance().getPoiModel().setAddress(bdLocation.getAddrStr());
                        EventBus.getDefault().post(new PositionEvent());
                    }
                }
            }
        });
        // Options are applied before start; with the 10000 ms scan span, requests repeat until
        // updateLocation stops the client.
        locationClient.setLocOption(option);
        locationClient.start();
    }

    /**
     * 移动到当前位置
     */
    public void moveToCurrentLocation() {
        // Setting needLocate before restarting makes the next valid fix recenter the map and
        // replace the marker.
        needLocate = true;
        if (locationClient != null) {
            locationClient.start();
            MapStatus.Builder builder = new MapStatus.Builder();
            // 定义地图状态
            double latitude = MyApplication.getInstance().getPoiModel().getLatitude();
            double longitude = MyApplication.getInstance().getPoiModel().getLongitude();
            if (latitude == 0 || longitude == 0) {
                return;
            }
            if (latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE) {
                return;
            }
            builder.target(new LatLng(latitude, longitude));
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            Toast.makeText(requireActivity(), "已移动到当前位置", Toast.LENGTH_SHORT).show();
        } else {
            // No client means location was never started, so the permission check path is taken
            // again.
            checkLocationPermission();
        }
    }

    /**
     * On grant, location starts through initLocation.
     */
    public final void requestPermission() {
        PermissionHelper.requestPermissionsFromFragment(this, PermissionHelper.DEFAULT_REQUEST, PermissionConstants.LOCATION, new PermissionHelper.Callback() {
            @Override
            public void onGranted() {
                initLocation();
            }

            @Override
            public void onDenied() {
                // A refusal stores the "only" flag instead.
                SharePreferenceUtils.put("only", true);
            }
        });
    }

    /**
     * Used as the 授权 action of the permission dialog; it starts the request and returns true.
     */
    private boolean onAuthorizeClick(View v) {
        requestPermission();
        return true;
    }

    /**
     * Opens address search from the bar that is shown only when payment is needed.
     */
    private void openSearch(View view) {
        SearAddressActivity.startIntent(requireActivity());
    }

    /**
     * A fix is used only while firstLocation or needLocate is set; the location_permission
     * preference records whether that fix was valid.
     */
    public final void updateLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        //定位
        if (firstLocation || needLocate) {
            // An invalid fix returns before stop(), so the client keeps polling every 10 s until a
            // valid one arrives.
            if (location.getLatitude() == 0 || location.getLongitude() == 0) {
                SharePreferenceUtils.put("location_permission", false);
                return;
            }
            if (location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
                SharePreferenceUtils.put("location_permission", false);
                return;
            }
            SharePreferenceUtils.put("location_permission", true);
            MyApplication.getInstance().getPoiModel().setLongitude(location.getLongitude());
            MyApplication.getInstance().getPoiModel().setLatitude(location.getLatitude());
            MyApplication.getInstance().getPoiModel().setName("我的位置");
            MyApplication.getInstance().getPoiModel().setCity(location.getCity());
            MyApplication.getInstance().getPoiModel().setAltitude(location.getAltitude());
            MyApplication.getInstance().getPoiModel().setAddress(location.getAddrStr());

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(new LatLng(location.getLatitude(), location.getLongitude()));
            // Only the first fix sets zoom 15; later recenterings keep the user's zoom. After
            // zooming to 12, tapping my-location moves the target but stays at 12.
            if (firstLocation) {
                builder.zoom(15.0f);
                firstLocation = false;
            }
            // 添加 Marker 覆盖物
            LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_marker);
            MarkerOptions markerOptions = new MarkerOptions().position(position).icon(icon);
            // The marker of the previous fix is removed, so only the current position is marked.
            if (locationMarker != null) {
                locationMarker.remove();
            }
            locationMarker = baiduMap.addOverlay(markerOptions);

            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            needLocate = false;
        }
        // Reached after an accepted fix or when neither flag is set, so the client stops after
        // each delivery that isn't rejected as invalid.
        locationClient.stop();
    }

    /**
     * Orientation updates are received but not used.
     */
    @Override
    public void onOrientationChanged(float angle) {
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isTitleBarVisible() {
        return false;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_map;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // BMapManager is set up before the base fragment's onCreate runs.
        initBaiduMap(MyApplication.getInstance());
        super.onCreate(bundle);
    }

    @Override
    public void onMapLoaded() {
        // Hides the map view's second child when it is an ImageView or ZoomControls, then starts
        // the permission and location chain. This is where location first starts.
        View view = binding.map.getChildAt(1);
        if (view != null && (view instanceof ImageView || view instanceof ZoomControls)) {
            view.setVisibility(View.INVISIBLE);
        }
        checkLocationPermission();
    }

    public void checkLocationPermission() {
        // Below API 23 permissions are granted at install, so location starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            // Both coarse and fine location must be held; missing either one shows the request
            // dialog instead.
            if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireActivity(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                CircleDialog.Builder builder = new CircleDialog.Builder();
                builder.q("权限申请");
                builder.b(param -> {
                    param.j = true;
                });
                builder.r(0.5f);
                builder.p("请授予应用位置权限，否则您无法正常使用部分功能");
                builder.k("暂不", null);
                builder.l("授权", v -> onAuthorizeClick(v));
                builder.s(getChildFragmentManager());
            }
        } else {
            initLocation();
        }
    }

    @Override
    public void onPause() {
        // The MapView gets the pause call first; the location client and sensor are paused with
        // it.
        binding.map.onPause();
        // 暂停时停止定位
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        baiduMap.setMyLocationEnabled(false);
        orientationSensor.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        binding.map.onResume();
        // 恢复时重新开始定位
        if (locationClient != null && !locationClient.isStarted()) {
            locationClient.start();
        }
        baiduMap.setMyLocationEnabled(true);
        orientationSensor.start();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed with the view; a new view runs onCreate on it again in
        // onViewCreated.
        binding.map.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map saves its state into the same bundle that onViewCreated later passes to the
        // map's onCreate.
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.map.onCreate(getActivity(), savedInstanceState);
    }

    /**
     * Delivered on the main thread. It re-runs initLocation, which stops any running client first,
     * and any exception from it is printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPerEvent(PerEvent perEvent) {
        try {
            initLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initBaiduMap(Context context) {
        // The manager is created once per fragment instance, but init runs on each onCreate; a
        // false return only shows a long toast.
        if (bMapManager == null) {
            bMapManager = new BMapManager(context);
        }
        if (!bMapManager.init(status -> {
        })) {
            Toast.makeText(MyApplication.getInstance(), "BMapManager  初始化错误!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 显示加载进度
     */
    public final void showLoadingDialog() {
        // One dialog is kept, so repeated unlock taps never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireActivity());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();

        }
    }
}
