/*
 * Robolectric tests of the address search screen, reached by clicking "搜索" on the panorama tab and
 * run against the local backend server. Typing drives the result, empty and loading states, and
 * the clear button resets them. Clicking a result opens a details screen that shows the place's
 * name, address and coordinates, with the map centered and marked there. Pointing the BASE_URL
 * meta-data at a closed port makes the request fail, which leads to the empty layout.
 */
package com.mellano.yd372;

import static com.mellano.yd372.TestUtil.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.mellano.yd372.databinding.ActivitySeaAddLkBinding;
import com.mellano.yd372.databinding.ActivitySearchAllBinding;
import com.mellano.yd372.ui.SearAddressActivity;
import com.mellano.yd372.ui.SearchStrDetailsActivity;
import lib.common.base.dialog.LoadingDialog;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @BeforeClass
    public static void server() throws Exception {
        // startServer returns at once when something already accepts connections on its port, so
        // every test class can call it and they share one server process.
        TestUtil.startServer();
    }

    static SearAddressActivity open() throws Exception {
        // Launches the activity from the intent that the panorama fragment's click started, and
        // returns it as the search screen.
        TestUtil.clickText(VistaTest.vista().requireActivity(), "搜索");
        return VistaTest.next();
    }

    @Test
    public void typingListsMatchesBlankDoneNoMatchAndClear() throws Exception {
        ActivitySearchAllBinding binding = open().viewBinding;
        // Whitespace-only input must not start a search, so no LoadingDialog may appear.
        binding.etSearch.setText("  ");
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        binding.etSearch.setText("巴黎");
        // Results arrive from another thread. idleUntil polls for up to 15 s while stepping the
        // paused main looper.
        idleUntil(() -> binding.resultHeader.isShown());
        assertEquals(2, binding.recyclerView.getAdapter().getItemCount());
        assertTrue(binding.resultLayout.isShown());
        assertFalse(binding.emptyLayout.isShown());
        // Pressing Done searches explicitly. The loading dialog shows at once and closes when the
        // response is handled.
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A query with no matches shows the empty layout and hides both the header and the
        // results.
        binding.etSearch.setText("zzqq");
        idleUntil(() -> binding.emptyLayout.isShown());
        assertFalse(binding.resultHeader.isShown());
        assertFalse(binding.resultLayout.isShown());
        // Clearing returns the screen to its initial state. The search label becomes INVISIBLE
        // rather than GONE, and the clear icon hides itself.
        binding.ivClear.performClick();
        assertEquals("", binding.etSearch.getText().toString());
        assertEquals(View.INVISIBLE, binding.tvSearchs.getVisibility());
        assertFalse(binding.emptyLayout.isShown());
        assertFalse(binding.resultHeader.isShown());
        assertFalse(binding.resultLayout.isShown());
        assertFalse(binding.ivClear.isShown());
    }

    @Test
    public void resultOpensDetailsWithThePlaceOnTheMap() throws Exception {
        ActivitySearchAllBinding binding = open().viewBinding;
        binding.etSearch.setText("中山东一路");
        // The test waits for a laid-out child, not just an adapter count, because performClick
        // needs a real item view.
        idleUntil(() -> binding.recyclerView.getChildCount() > 0);
        binding.recyclerView.getChildAt(0).performClick();
        ActivitySeaAddLkBinding details = ((SearchStrDetailsActivity) VistaTest.next()).viewBinding;
        assertEquals("外滩", details.tvName.getText().toString());
        assertEquals("黄浦区中山东一路", details.tvAddress.getText().toString());
        // Coordinates are shown with six decimals, latitude first.
        assertEquals("纬度 31.240018, 经度 121.490317", details.tvLatLng.getText().toString());
        BaiduMap map = details.map.getMap();
        // The camera target and the first overlay, a Marker, must both sit on the place, within
        // 1e-9.
        assertEquals(121.490317, map.getMapStatus().target.longitude, 1e-9);
        assertEquals(31.240018, ((Marker) map.getOverlays().get(0)).getPosition().latitude, 1e-9);
    }

    @Test
    public void failedRequestShowsEmpty() throws Exception {
        SearAddressActivity search = open();
        // Robolectric's mutable package info rewrites the manifest meta-data after launch. Port 1
        // on loopback refuses the connection, so the search request fails.
        shadowOf(search.getPackageManager()).getInternalMutablePackageInfo(search.getPackageName())
                .applicationInfo.metaData.putString("BASE_URL", "http://127.0.0.1:1/");
        search.viewBinding.etSearch.setText("巴黎");
        idleUntil(() -> search.viewBinding.emptyLayout.isShown());
        assertFalse(search.viewBinding.resultHeader.isShown());
    }
}
