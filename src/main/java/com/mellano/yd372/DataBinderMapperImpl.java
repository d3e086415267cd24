/*
 * Resolves Android data-binding layouts to their generated binding classes. Two lookup tables
 * drive it. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout resource id into a small local id that
 * picks a case in getDataBinder. InnerLayoutIdLookup maps a root view's tag string back to the
 * resource id for getLayoutId. getDataBinder checks that the root view carries the expected
 * "layout/<name>_0" tag before it builds the matching binding. collectDependencies returns the
 * mappers of two libraries, and convertBrIdToString names only BR id 0.
 */
package com.mellano.yd372;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannerel.qqwxsjdt.R;
import com.mellano.yd372.databinding.Activity1BindingImpl;
import com.mellano.yd372.databinding.ActivityAboutMeBindingImpl;
import com.mellano.yd372.databinding.ActivityAddPoiBindingImpl;
import com.mellano.yd372.databinding.ActivityBaiduStreetviewBindingImpl;
import com.mellano.yd372.databinding.ActivityCTabBindingImpl;
import com.mellano.yd372.databinding.ActivityFeedBackBindingImpl;
import com.mellano.yd372.databinding.ActivityFradienterBindingImpl;
import com.mellano.yd372.databinding.ActivityGis252BindingImpl;
import com.mellano.yd372.databinding.ActivityHometownBindingImpl;
import com.mellano.yd372.databinding.ActivityLoginBindingImpl;
import com.mellano.yd372.databinding.ActivityMjMeasureBindingImpl;
import com.mellano.yd372.databinding.ActivityPrivacyBindingImpl;
import com.mellano.yd372.databinding.ActivitySeaAddLkBindingImpl;
import com.mellano.yd372.databinding.ActivitySearchAllBindingImpl;
import com.mellano.yd372.databinding.ActivityShareAppBindingImpl;
import com.mellano.yd372.databinding.ActivitySouthgBindingImpl;
import com.mellano.yd372.databinding.ActivitySplLaunchBindingImpl;
import com.mellano.yd372.databinding.ActivityToolListBindingImpl;
import com.mellano.yd372.databinding.ActivityWebBindingImpl;
import com.mellano.yd372.databinding.FragmentItemListTransBindingImpl;
import com.mellano.yd372.databinding.FragmentMainBindingImpl;
import com.mellano.yd372.databinding.FragmentMapBindingImpl;
import com.mellano.yd372.databinding.FragmentMineBindingImpl;
import com.mellano.yd372.databinding.FragmentVistaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24, and none is 0. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle, so a new layout needs the next
   * unused number.
   */
  private static final int LAYOUT_ACTIVITY1 = 1;

  private static final int LAYOUT_ACTIVITYABOUTME = 2;

  private static final int LAYOUT_ACTIVITYADDPOI = 3;

  private static final int LAYOUT_ACTIVITYBAIDUSTREETVIEW = 4;

  private static final int LAYOUT_ACTIVITYCTAB = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYFRADIENTER = 7;

  private static final int LAYOUT_ACTIVITYGIS252 = 8;

  private static final int LAYOUT_ACTIVITYHOMETOWN = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMJMEASURE = 11;

  private static final int LAYOUT_ACTIVITYPRIVACY = 12;

  private static final int LAYOUT_ACTIVITYSEAADDLK = 13;

  private static final int LAYOUT_ACTIVITYSEARCHALL = 14;

  private static final int LAYOUT_ACTIVITYSHAREAPP = 15;

  private static final int LAYOUT_ACTIVITYSOUTHG = 16;

  private static final int LAYOUT_ACTIVITYSPLLAUNCH = 17;

  private static final int LAYOUT_ACTIVITYTOOLLIST = 18;

  private static final int LAYOUT_ACTIVITYWEB = 19;

  private static final int LAYOUT_FRAGMENTITEMLISTTRANS = 20;

  private static final int LAYOUT_FRAGMENTMAIN = 21;

  private static final int LAYOUT_FRAGMENTMAP = 22;

  private static final int LAYOUT_FRAGMENTMINE = 23;

  /**
   * The highest local id equals the layout count, 24, which is also the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_FRAGMENTVISTA = 24;

  /**
   * Keyed by the R.layout value and valued by the local id above. It is filled once, in the static
   * block, when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put here needs a matching case in getDataBinder and a matching tag entry in
    // InnerLayoutIdLookup, or the three tables disagree for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_1, LAYOUT_ACTIVITY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_poi, LAYOUT_ACTIVITYADDPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baidu_streetview, LAYOUT_ACTIVITYBAIDUSTREETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c_tab, LAYOUT_ACTIVITYCTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fradienter, LAYOUT_ACTIVITYFRADIENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gis_25_2, LAYOUT_ACTIVITYGIS252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hometown, LAYOUT_ACTIVITYHOMETOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mj_measure, LAYOUT_ACTIVITYMJMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sea_add_lk, LAYOUT_ACTIVITYSEAADDLK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_all, LAYOUT_ACTIVITYSEARCHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_app, LAYOUT_ACTIVITYSHAREAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_southg, LAYOUT_ACTIVITYSOUTHG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spl_launch, LAYOUT_ACTIVITYSPLLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_list, LAYOUT_ACTIVITYTOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list_trans, LAYOUT_FRAGMENTITEMLISTTRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vista, LAYOUT_FRAGMENTVISTA);
  }

  /**
   * Chooses the case from the resource id, then confirms that the view's tag names the same
   * layout. A resource id unknown here yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table, such as a library's layout, comes back as 0 and goes
    // straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read once before the switch because every case compares against it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot match any case, so this fails for every known layout,
        // whichever one was requested.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Worked case: R.layout.activity_1 maps to 1, and the tag "layout/activity_1_0" builds
        // Activity1BindingImpl. Any other tag, even another layout's, throws below instead of
        // falling through.
        case  LAYOUT_ACTIVITY1: {
          if ("layout/activity_1_0".equals(tag)) {
            return new Activity1BindingImpl(component, view);
          }
          // Every case ends in a return or a throw, so no case falls into the next one.
          throw new IllegalArgumentException("The tag for activity_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTME: {
          if ("layout/activity_about_me_0".equals(tag)) {
            return new ActivityAboutMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPOI: {
          if ("layout/activity_add_poi_0".equals(tag)) {
            return new ActivityAddPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBAIDUSTREETVIEW: {
          if ("layout/activity_baidu_streetview_0".equals(tag)) {
            return new ActivityBaiduStreetviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baidu_streetview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCTAB: {
          if ("layout/activity_c_tab_0".equals(tag)) {
            return new ActivityCTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_c_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRADIENTER: {
          if ("layout/activity_fradienter_0".equals(tag)) {
            return new ActivityFradienterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fradienter is invalid. Received: " + tag);
        }
        // The tag keeps the layout's underscores and digits, "activity_gis_25_2" plus "_0", while
        // the constant name drops them. Only the string has to match exactly.
        case  LAYOUT_ACTIVITYGIS252: {
          if ("layout/activity_gis_25_2_0".equals(tag)) {
            return new ActivityGis252BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gis_25_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMETOWN: {
          if ("layout/activity_hometown_0".equals(tag)) {
            return new ActivityHometownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hometown is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMJMEASURE: {
          if ("layout/activity_mj_measure_0".equals(tag)) {
            return new ActivityMjMeasureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mj_measure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACY: {
          if ("layout/activity_privacy_0".equals(tag)) {
            return new ActivityPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEAADDLK: {
          if ("layout/activity_sea_add_lk_0".equals(tag)) {
            return new ActivitySeaAddLkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sea_add_lk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHALL: {
          if ("layout/activity_search_all_0".equals(tag)) {
            return new ActivitySearchAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREAPP: {
          if ("layout/activity_share_app_0".equals(tag)) {
            return new ActivityShareAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUTHG: {
          if ("layout/activity_southg_0".equals(tag)) {
            return new ActivitySouthgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_southg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLLAUNCH: {
          if ("layout/activity_spl_launch_0".equals(tag)) {
            return new ActivitySplLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spl_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLLIST: {
          if ("layout/activity_tool_list_0".equals(tag)) {
            return new ActivityToolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same tag pattern, with the fragment_ prefix in place of
        // activity_.
        case  LAYOUT_FRAGMENTITEMLISTTRANS: {
          if ("layout/fragment_item_list_trans_0".equals(tag)) {
            return new FragmentItemListTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_list_trans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        // Worked case: R.layout.fragment_map maps to 22 and needs the tag "layout/fragment_map_0".
        // A tag ending in "_1" would reach the throw below.
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVISTA: {
          if ("layout/fragment_vista_0".equals(tag)) {
            return new FragmentVistaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vista is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from the lookup. Every known id either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder. The tag "layout/fragment_mine_0" returns
   * R.layout.fragment_mine, while a null tag or any string not in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when an entry exists, so unknown tags give 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant: it returns null on every path. When the layout id is known, it only checks
   * that the first view has a tag, and throws if it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, where 0 again means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns a new list on each call, holding the base-adapters mapper and the mapper from the
   * com.chad.library package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only local id 0 has a name. Any other id returns null, because SparseArray.get yields null for
   * missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the "_all" entry, the data-binding name for a change that covers every bound
      // property.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the exact tag strings checked in getDataBinder, and values are the R.layout ids. This
   * makes the chain round-trip: tag to resource id to local id to binding.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must match the string in the corresponding switch case exactly, including the
      // trailing "_0".
      sKeys.put("layout/activity_1_0", R.layout.activity_1);
      sKeys.put("layout/activity_about_me_0", R.layout.activity_about_me);
      sKeys.put("layout/activity_add_poi_0", R.layout.activity_add_poi);
      sKeys.put("layout/activity_baidu_streetview_0", R.layout.activity_baidu_streetview);
      sKeys.put("layout/activity_c_tab_0", R.layout.activity_c_tab);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_fradienter_0", R.layout.activity_fradienter);
      sKeys.put("layout/activity_gis_25_2_0", R.layout.activity_gis_25_2);
      sKeys.put("layout/activity_hometown_0", R.layout.activity_hometown);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_mj_measure_0", R.layout.activity_mj_measure);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_sea_add_lk_0", R.layout.activity_sea_add_lk);
      sKeys.put("layout/activity_search_all_0", R.layout.activity_search_all);
      sKeys.put("layout/activity_share_app_0", R.layout.activity_share_app);
      sKeys.put("layout/activity_southg_0", R.layout.activity_southg);
      sKeys.put("layout/activity_spl_launch_0", R.layout.activity_spl_launch);
      sKeys.put("layout/activity_tool_list_0", R.layout.activity_tool_list);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_item_list_trans_0", R.layout.fragment_item_list_trans);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      // Twenty-four entries, one for each local id, kept in the same order as the outer lookup
      // table.
      sKeys.put("layout/fragment_vista_0", R.layout.fragment_vista);
    }
  }
}
