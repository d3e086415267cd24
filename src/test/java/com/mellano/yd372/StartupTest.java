/*
 * Robolectric tests of app start-up: the privacy dialog on the splash screen, agreeing and
 * declining, the main screen's tabs and the exit dialog on back. State lives in
 * SharePreferenceUtils and in static flags on SDK classes (UMConfigure.preInitCount,
 * SDKInitializer.initialized, LocationClient.agreed). Tests reset these flags before launching, so
 * the assertions show what the launch itself set. main() stores consent first, so the splash
 * screen skips the dialog and hands over to MainActivity.
 */
package com.mellano.yd372;

import static com.mellano.yd372.AppStartTest.launch;
import static com.mellano.yd372.AppStartTest.launchApp;
import static com.mellano.yd372.TestUtil.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.net.util.SharePreferenceUtils;
import com.mellano.yd372.ui.MainActivity;
import com.umeng.commonsdk.UMConfigure;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @BeforeClass
    public static void server() throws Exception { TestUtil.startServer(); }

    /**
     * Reads through the app's own preference helper, returning the fallback when the key is
     * absent.
     */
    static Object preference(String key, Object fallback) { return SharePreferenceUtils.get(key, fallback); }

    /**
     * Robolectric removes the intent it returns from the queue, so a second call yields null
     * unless another activity was started.
     */
    static Intent nextIntent(Activity activity) { return shadowOf(activity).getNextStartedActivity(); }

    /**
     * Null when the privacy dialog was never added to this activity.
     */
    static DialogFragment privacyDialog(FragmentActivity activity) { return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DialogPrivacy"); }

    static MainActivity main() throws Exception {
        SharePreferenceUtils.put("isReadPrivacy", true);
        FragmentActivity splash = launchApp();
        assertNull(privacyDialog(splash));
        // With consent stored, the splash screen finishes after starting the main screen.
        assertTrue(splash.isFinishing());
        return launch(nextIntent(splash));
    }

    @Test // first start: UMeng pre-init; links open pages 1, 2; agree: consent, SDKs, main
    public void firstStartAgree() throws Exception {
        // UMeng pre-initialization must already have run before any consent is given.
        assertTrue(UMConfigure.preInitCount > 0);
        SDKInitializer.initialized = false;
        LocationClient.agreed = false;
        FragmentActivity splash = launchApp();
        TextView top = privacyDialog(splash).getDialog().findViewById(R.id.tvTop);
        // The first two clickable spans in the dialog text are expected in order: user agreement,
        // then privacy policy.
        ClickableSpan[] links = ((Spanned) top.getText()).getSpans(0, 99, ClickableSpan.class);
        int[] texts = {R.string.user_agreement, R.string.privacy_policy};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(top);
            Intent intent = nextIntent(splash);
            // The "type" extra picks the page: 1 for the agreement and 2 for the policy, matching
            // texts[i].
            assertEquals(i + 1, intent.getIntExtra("type", 0));
            Activity page = launch(intent);
            assertEquals(page.getString(texts[i]), ((TextView) page.findViewById(R.id.tvContent)).getText().toString());
            // Advances Robolectric's clock 600 ms before the next link click.
            SystemClock.sleep(600);
        }
        clickText(splash, "同意");
        assertEquals(true, preference("isReadPrivacy", false));
        assertTrue(SDKInitializer.initialized);
        assertTrue(LocationClient.agreed);
        assertEquals(MainActivity.class.getName(), nextIntent(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test // cancel: closes, no consent; next start asks again
    public void cancelAsksAgain() throws Exception {
        SDKInitializer.initialized = false;
        FragmentActivity splash = launchApp();
        clickText(splash, "不同意");
        assertTrue(splash.isFinishing());
        // Declining stores no consent, so the fallback false comes back.
        assertEquals(false, preference("isReadPrivacy", false));
        assertFalse(SDKInitializer.initialized);
        // Declining starts no activity.
        assertNull(nextIntent(splash));
        assertTrue(privacyDialog(launchApp()).getDialog().isShowing());
    }

    @Test // consented: main; tabs 2, 3; USE_TIME set once; no pay dialog
    public void consentedMainTabs() throws Exception {
        MainActivity main = main();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Swiping is disabled, so only the tab buttons change pages.
        assertFalse(((ViewPager2) main.findViewById(R.id.view_pager)).isUserInputEnabled());
        tab(main, 2);
        tab(main, 3);
        // Opening the main screen records USE_TIME. Resetting it to 5 and opening again must leave
        // 5, so an existing value is not overwritten.
        assertTrue((Long) preference("USE_TIME", 0L) > 0);
        SharePreferenceUtils.put("USE_TIME", 5L);
        main();
        assertEquals(5L, preference("USE_TIME", 0L));
    }

    /**
     * Resolves resources by name so the tab views can be built in loops. It returns 0 when no such
     * resource exists.
     */
    static int id(Activity main, String name, String type) { return main.getResources().getIdentifier(name, type, main.getPackageName()); }

    static void tab(Activity main, int sel) {
        main.findViewById(id(main, "btnTab" + sel, "id")).performClick();
        // Button n selects page n - 1, e.g. btnTab3 selects item 2.
        assertEquals(sel - 1, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
        for (int i = 1; i < 4; i++) {
            assertEquals(i == sel ? 0xFF0F3FE6 : 0xFFA5AAB8, ((TextView) main.findViewById(id(main, "tvTab" + i, "id"))).getCurrentTextColor());
            // Tab 1's icon has no number in its name. With sel = 2, i = 1 expects icon_main_tab_n
            // and i = 2 expects icon_main_tab2_s.
            assertEquals(id(main, "icon_main_tab" + (i > 1 ? i : "") + (i == sel ? "_s" : "_n"), "mipmap"),
                    shadowOf(((ImageView) main.findViewById(id(main, "ivTab" + i, "id"))).getDrawable()).getCreatedFromResId());
        }
    }

    @Test // back: exit dialog, no keeps, yes closes
    public void backExitNoYes() throws Exception {
        MainActivity main = main();
        for (String button : new String[]{"取消", "确定"}) {
            // Back opens the exit dialog. Idling the looper lets it show before its button is
            // looked up.
            main.onBackPressed();
            idleMainLooper();
            clickText(main, button);
            // The same activity is used in both rounds, so "取消" must leave it running for "确定" to
            // finish it.
            assertEquals(button.equals("确定"), main.isFinishing());
        }
    }
}
