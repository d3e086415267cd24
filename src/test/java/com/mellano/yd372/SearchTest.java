package com.mellano.yd372;

import static com.mellano.yd372.TestUtil.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import com.baidu.mapapi.map.*;
import com.mellano.yd372.databinding.*;
import com.mellano.yd372.ui.*;
import lib.common.base.dialog.LoadingDialog;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @BeforeClass
    public static void server() throws Exception {
        startServer();
    }

    static SearAddressActivity open() throws Exception {
        clickText(VistaTest.vista().requireActivity(), "搜索");
        return VistaTest.next();
    }

    @Test
    public void typingListsMatchesBlankDoneNoMatchAndClear() throws Exception {
        ActivitySearchAllBinding b = open().viewBinding;
        b.etSearch.setText("  ");
        assertFalse(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        b.etSearch.setText("巴黎");
        idleUntil(() -> b.resultHeader.isShown());
        assertEquals(2, b.recyclerView.getAdapter().getItemCount());
        assertTrue(b.resultLayout.isShown() && !b.emptyLayout.isShown());
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        b.etSearch.setText("zzqq");
        idleUntil(() -> b.emptyLayout.isShown());
        assertFalse(b.resultHeader.isShown() || b.resultLayout.isShown());
        b.ivClear.performClick();
        assertEquals("", b.etSearch.getText().toString());
        assertEquals(View.INVISIBLE, b.tvSearchs.getVisibility());
        assertFalse(b.emptyLayout.isShown() || b.resultHeader.isShown() || b.resultLayout.isShown() || b.ivClear.isShown());
    }

    @Test
    public void resultOpensDetailsWithThePlaceOnTheMap() throws Exception {
        ActivitySearchAllBinding b = open().viewBinding;
        b.etSearch.setText("中山东一路");
        idleUntil(() -> b.recyclerView.getChildCount() > 0);
        b.recyclerView.getChildAt(0).performClick();
        ActivitySeaAddLkBinding d = ((SearchStrDetailsActivity) VistaTest.next()).viewBinding;
        assertEquals("外滩", d.tvName.getText().toString());
        assertEquals("黄浦区中山东一路", d.tvAddress.getText().toString());
        assertEquals("纬度 31.240018, 经度 121.490317", d.tvLatLng.getText().toString());
        BaiduMap m = d.map.getMap();
        assertEquals(121.490317, m.getMapStatus().target.longitude, 1e-9);
        assertEquals(31.240018, ((Marker) m.getOverlays().get(0)).getPosition().latitude, 1e-9);
    }

    @Test
    public void failedRequestShowsEmpty() throws Exception {
        SearAddressActivity s = open();
        shadowOf(s.getPackageManager()).getInternalMutablePackageInfo(s.getPackageName())
                .applicationInfo.metaData.putString("BASE_URL", "http://127.0.0.1:1/");
        s.viewBinding.etSearch.setText("巴黎");
        idleUntil(() -> s.viewBinding.emptyLayout.isShown());
        assertFalse(s.viewBinding.resultHeader.isShown());
    }
}
