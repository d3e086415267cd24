/*
 * Sets up process-wide state when the application starts. onCreate publishes this object through a
 * static instance and seeds nine built-in panorama entries that point at a bundled asset page. It
 * then initialises utility and cache helpers, pre-initialises analytics only while a stored
 * privacy flag is unset, and runs the startup initializer. initMapSdk is separate and runs only
 * when called, and the PoiModel is created lazily and shared through the instance.
 */
package com.mellano.yd372;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import lib.startup.support.init.StartupInitializer;
import lib.panorama.data.model.PanoramaItem;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;
import com.mellano.yd372.bean.PoiModel;
import com.mellano.yd372.net.CacheUtils;
import com.mellano.yd372.net.NetApplication;
import com.mellano.yd372.net.util.PublicUtil;
import com.mellano.yd372.net.util.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends NetApplication {
    public static MyApplication instance;
    public PoiModel poiModel;
    public List<PanoramaItem> panoramas = new ArrayList<>();
    /**
     * Appends nine entries, each a local asset page with longitude, latitude and pano id in its
     * query, plus a display title. Calling it again adds duplicates because the list is never
     * cleared.
     */
    public final void initPanoramas() {
        PanoramaItem bean = new PanoramaItem();
        bean.url = "file:///android_asset/web/panorama/google.html?longitude=10.30855666311274&latitude=60.04948622055462&panoId=9d07oWHMuteTSPCYINZN2A&server=cdn.zarchiver.cn";
        bean.title = "国王景";
        panoramas.add(bean);

        PanoramaItem bean2 = new PanoramaItem();
        bean2.url = "file:///android_asset/web/panorama/google.html?longitude=35.06466316707807&latitude=31.02549174456576&panoId=HSaVyeCk6VGWMBVmRsPcXQ&server=cdn.zarchiver.cn";
        bean2.title = "孟希特国家公园";
        panoramas.add(bean2);

        PanoramaItem bean3 = new PanoramaItem();
        bean3.url = "file:///android_asset/web/panorama/google.html?longitude=174.8515378358998&latitude=-41.12441483161859&panoId=R98GxgptYpvEpSQkQLNeMQ&server=cdn.zarchiver.cn";
        bean3.title = "肾上腺素森林";
        panoramas.add(bean3);

        PanoramaItem bean4 = new PanoramaItem();
        bean4.url = "file:///android_asset/web/panorama/google.html?longitude=-71.60276294282156&latitude=-33.03715652091909&panoId=UeGz5EBGTqeymRGGRjE53g&server=cdn.zarchiver.cn";
        bean4.title = "playa 海滩";
        panoramas.add(bean4);

        PanoramaItem bean5 = new PanoramaItem();
        bean5.url = "file:///android_asset/web/panorama/google.html?longitude=1.518018749103334&latitude=47.61546805280035&panoId=4ESLiuGhUgPHldrfgPiIPA&server=cdn.zarchiver.cn";
        bean5.title = "香波堡";
        panoramas.add(bean5);

        PanoramaItem bean6 = new PanoramaItem();
        bean6.url = "file:///android_asset/web/panorama/google.html?longitude=-85.689198942916&latitude=10.97747937871245&panoId=EdFStE6bF2_1xQIKbxaFiw&server=cdn.zarchiver.cn";
        bean6.title = "瓜纳卡斯特保护区";
        panoramas.add(bean6);

        PanoramaItem bean7 = new PanoramaItem();
        bean7.url = "file:///android_asset/web/panorama/google.html?longitude=-71.81778350408187&latitude=-41.17569692386233&panoId=Lm20EyeF5b5AdLBInKXFxw&server=cdn.zarchiver.cn";
        bean7.title = "国家公园纳韦尔·华皮公园";
        panoramas.add(bean7);

        PanoramaItem bean8 = new PanoramaItem();
        bean8.url = "file:///android_asset/web/panorama/google.html?longitude=114.1862874642125&latitude=22.386502640255&panoId=CAISFm9WX0N3WmlicW9VQUFBUXZPbXBNeHc&server=cdn.zarchiver.cn";
        bean8.title = "万佛寺";
        panoramas.add(bean8);

        PanoramaItem bean9 = new PanoramaItem();
        bean9.url = "file:///android_asset/web/panorama/google.html?longitude=5.880749937263033&latitude=53.21568558150972&panoId=AGBEixcZJGd0awt75ULK2A&server=cdn.zarchiver.cn";
        bean9.title = "阿夸佐弗里斯兰";
        panoramas.add(bean9);
    }

    /**
     * Returns null until onCreate has assigned the instance.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so the base context is attached before MultiDex loads the secondary dex
        // files.
        MultiDex.install(this);
    }

    /**
     * Creates the model on the first call and returns that same object afterward, unless the
     * public field is replaced directly.
     */
    public PoiModel getPoiModel() {
        if (poiModel == null) {
            this.poiModel = new PoiModel();
        }
        return poiModel;
    }

    public void initMapSdk() {
        try {
            LocationClient.setAgreePrivacy(true);
            SDKInitializer.setAgreePrivacy(getApplicationContext(), true);
            SDKInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            // If any call above throws, initialise is retried with the application object as the
            // context, and that retry has no catch of its own.
            e.printStackTrace();
            SDKInitializer.initialize(this);
        }
        // Runs on both paths, so map coordinates use BD09LL whichever initialise call succeeded.
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the init calls below so that code they run can already reach getInstance.
        instance = this;
        initPanoramas();
      // 初始化Utils
        Utils.init(this);
        CacheUtils.init(this);
        // The flag defaults to false when it is absent, so on a fresh install preInit runs with
        // the app key and channel read from manifest metadata.
        if (!(boolean)SharePreferenceUtils.get("isReadPrivacy", false)) {
            UMConfigure.preInit(this, PublicUtil.metadata(this, "UMENG_APPKEY"),
                    PublicUtil.metadata(this, "UMENG_CHANNEL"));
        }
        StartupInitializer.init(this);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.detectFileUriExposure();
        }
    }
}
