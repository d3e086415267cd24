package com.mellano.yd372;

import static com.mellano.yd372.AppStartTest.*;
import static com.mellano.yd372.TestUtil.clickText;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.*;
import androidx.fragment.app.*;
import androidx.viewpager2.widget.ViewPager2;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.net.util.SharePreferenceUtils;
import com.mellano.yd372.ui.MainActivity;
import com.umeng.commonsdk.UMConfigure;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @BeforeClass
    public static void up() throws Exception { TestUtil.startServer(); }

    static Object pref(String k, Object d) { return SharePreferenceUtils.get(k, d); }

    static Intent next(Activity a) { return shadowOf(a).getNextStartedActivity(); }

    static DialogFragment dlg(FragmentActivity a) { return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("DialogPrivacy"); }

    static MainActivity main() throws Exception {
        SharePreferenceUtils.put("isReadPrivacy", true);
        FragmentActivity s = launchApp();
        assertNull(dlg(s));
        assertTrue(s.isFinishing());
        return launch(next(s));
    }

    @Test // first start: UMeng pre-init; links open pages 1, 2; agree: consent, SDKs, main
    public void firstStartAgree() throws Exception {
        assertTrue(UMConfigure.preInitCount > 0);
        SDKInitializer.initialized = LocationClient.agreed = false;
        FragmentActivity s = launchApp();
        TextView top = dlg(s).getDialog().findViewById(R.id.tvTop);
        ClickableSpan[] l = ((Spanned) top.getText()).getSpans(0, 99, ClickableSpan.class);
        int[] b = {R.string.user_agreement, R.string.privacy_policy};
        for (int i = 0; i < 2; i++) {
            l[i].onClick(top);
            Intent in = next(s);
            assertEquals(i + 1, in.getIntExtra("type", 0));
            Activity p = launch(in);
            assertEquals(p.getString(b[i]), ((TextView) p.findViewById(R.id.tvContent)).getText().toString());
            SystemClock.sleep(600);
        }
        clickText(s, "同意");
        assertEquals(true, pref("isReadPrivacy", false));
        assertTrue(SDKInitializer.initialized && LocationClient.agreed);
        assertEquals(MainActivity.class.getName(), next(s).getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test // cancel: closes, no consent; next start asks again
    public void cancelAsksAgain() throws Exception {
        SDKInitializer.initialized = false;
        FragmentActivity s = launchApp();
        clickText(s, "不同意");
        assertTrue(s.isFinishing());
        assertEquals(false, pref("isReadPrivacy", false));
        assertFalse(SDKInitializer.initialized);
        assertNull(next(s));
        assertTrue(dlg(launchApp()).getDialog().isShowing());
    }

    @Test // consented: main; tabs 2, 3; USE_TIME set once; no pay dialog
    public void consentedMainTabs() throws Exception {
        MainActivity m = main();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(((ViewPager2) m.findViewById(R.id.view_pager)).isUserInputEnabled());
        tab(m, 2);
        tab(m, 3);
        assertTrue((Long) pref("USE_TIME", 0L) > 0);
        SharePreferenceUtils.put("USE_TIME", 5L);
        main();
        assertEquals(5L, pref("USE_TIME", 0L));
    }

    static int id(Activity m, String n, String t) { return m.getResources().getIdentifier(n, t, m.getPackageName()); }

    static void tab(Activity m, int sel) {
        m.findViewById(id(m, "btnTab" + sel, "id")).performClick();
        assertEquals(sel - 1, ((ViewPager2) m.findViewById(R.id.view_pager)).getCurrentItem());
        for (int i = 1; i < 4; i++) {
            assertEquals(i == sel ? 0xFF0F3FE6 : 0xFFA5AAB8, ((TextView) m.findViewById(id(m, "tvTab" + i, "id"))).getCurrentTextColor());
            assertEquals(id(m, "icon_main_tab" + (i > 1 ? i : "") + (i == sel ? "_s" : "_n"), "mipmap"),
                    shadowOf(((ImageView) m.findViewById(id(m, "ivTab" + i, "id"))).getDrawable()).getCreatedFromResId());
        }
    }

    @Test // back: exit dialog, no keeps, yes closes
    public void backExitNoYes() throws Exception {
        MainActivity m = main();
        for (String b : new String[]{"取消", "确定"}) {
            m.onBackPressed();
            idleMainLooper();
            clickText(m, b);
            assertEquals(b.equals("确定"), m.isFinishing());
        }
    }
}
