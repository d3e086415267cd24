/*
 * Robolectric test of a cold start along the manifest's path: launcher, consent dialog, then
 * MainActivity with the first tab selected. Its launch and launchApp helpers are shared by the
 * other tests. launch turns a recorded intent into a running activity, and launchApp starts the
 * package's launcher activity after TestUtil.freshProcess. The screenshot is written under
 * target/screenshots.
 */
package com.mellano.yd372;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as Android does (the manifest's launcher, consent, then MainActivity) and saves the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    /**
     * The test server is started once for the class.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestUtil.startServer();
    }

    /**
     * The intent needs an explicit component, because its class name picks the activity type;
     * setup() takes it through create, start and resume, and idling the looper runs what they
     * posted.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The launcher named by the manifest, as the home screen starts it. */
    public static FragmentActivity launchApp() throws Exception {
        TestUtil.freshProcess();
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's launcher activity for this package.
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    @Test
    public void startsFromLauncherToMainWithMapTabSelected() throws Exception {
        FragmentActivity splash = launchApp();
        // Agreeing to consent is what starts MainActivity.
        TestUtil.clickText(splash, "同意");
        MainActivity main = launch(shadowOf(splash).getNextStartedActivity());
        TestUtil.idleUntil(() -> main.findViewById(R.id.view_pager) != null);

        // The first tab has the selected colour and icon, and the second the unselected colour.
        assertEquals(0xFF0F3FE6, ((TextView) main.findViewById(R.id.tvTab1)).getCurrentTextColor());
        assertEquals(0xFFA5AAB8, ((TextView) main.findViewById(R.id.tvTab2)).getCurrentTextColor());
        assertEquals(R.mipmap.icon_main_tab_s, shadowOf(((ImageView) main.findViewById(R.id.ivTab1)).getDrawable()).getCreatedFromResId());

        View root = main.getWindow().getDecorView();
        // The @Config qualifiers give 360x640 dp at xhdpi (2x), so the decor view and bitmap are
        // 720x1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/start.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // compress returns false on failure; PNG is lossless, so the quality argument has no
            // effect.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
