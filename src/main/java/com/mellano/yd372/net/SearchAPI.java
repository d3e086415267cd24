/*
 * Runs place and panorama queries through InterfaceManager's executor and call(), maps each
 * element of the answer's data array into a model, and posts the event object the caller passed
 * in. Because the caller keeps that object, a subscriber can compare identity to pick out its own
 * answer. success is true only when the answer had code 0 and a data array. The response list is
 * always set, and it is empty on failure.
 */
package com.mellano.yd372.net;

import com.mellano.yd372.bean.PoiModel;
import com.mellano.yd372.bean.event.StreetMessageEvent;
import com.mellano.yd372.net.common.vo.CountryVO;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import lib.panorama.data.model.PanoramaItem;

import static com.mellano.yd372.net.InterfaceManager.EXECUTOR;
import static com.mellano.yd372.net.InterfaceManager.call;
import static com.mellano.yd372.net.InterfaceManager.ok;
import static com.mellano.yd372.net.InterfaceManager.post;

/** Place search and the panorama lists; each fills the given event and posts it. */
public class SearchAPI {
    /** The data array of a successful answer, null on failure. */
    private static JSONArray list(JSONObject r) {
        // null both for a failed answer and for one whose "data" is missing or not an array.
        return ok(r) ? r.optJSONArray("data") : null;
    }

    /** Places whose name, address or city contain keyword (world and city are not used). */
    public static void searchBaiduWorldApi(boolean world, final String keyword, String city,
                                           final StreetMessageEvent.SearchDomesticListMessageEvent ev) {
        EXECUTOR.execute(() -> {
            // Only the keyword is sent to the server.
            JSONArray a = list(call("api/poi", "q", keyword));
            List<PoiModel> l = new ArrayList<>();
            for (int i = 0; a != null && i < a.length(); i++) {
                JSONObject o = a.optJSONObject(i);
                PoiModel p = new PoiModel();
                p.setName(o.optString("name"));
                p.setAddress(o.optString("address"));
                p.setCity(o.optString("city"));
                // optDouble gives NaN when a coordinate is missing.
                p.setLatitude(o.optDouble("latitude"));
                p.setLongitude(o.optDouble("longitude"));
                l.add(p);
            }
            ev.success = a != null;
            ev.response = new StreetMessageEvent.Response<>(l);
            post(ev);
        });
    }

    /** Panoramas of type 1 or 3, or (type 2) of the country countryId. */
    public static void getPanoramaList(final int type, final long countryId,
                                       final StreetMessageEvent.PanoramaListMessageEvent ev) {
        EXECUTOR.execute(() -> {
            // Both numbers go out as decimal text, and countryId is sent for every type, e.g. "-1"
            // when the screen had no id.
            JSONArray a = list(call("api/scenic", "type", "" + type, "countryId", "" + countryId));
            List<PanoramaItem> l = new ArrayList<>();
            for (int i = 0; a != null && i < a.length(); i++) {
                PanoramaItem p = new PanoramaItem();
                p.title = a.optJSONObject(i).optString("title");
                p.url = a.optJSONObject(i).optString("url");
                l.add(p);
            }
            ev.success = a != null;
            ev.response = new StreetMessageEvent.Response<>(l);
            post(ev);
        });
    }

    public static void getCountryList(final StreetMessageEvent.CountryListMessageEvent ev) {
        EXECUTOR.execute(() -> {
            JSONArray a = list(call("api/countries"));
            List<CountryVO> l = new ArrayList<>();
            for (int i = 0; a != null && i < a.length(); i++) {
                // A missing id reads as 0 and a missing name as "".
                l.add(new CountryVO(a.optJSONObject(i).optLong("id"), a.optJSONObject(i).optString("name")));
            }
            ev.success = a != null;
            ev.response = new StreetMessageEvent.Response<>(l);
            post(ev);
        });
    }
}
