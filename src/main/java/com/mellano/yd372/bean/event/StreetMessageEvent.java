/*
 * Groups the result events for three list requests (places, panorama items and countries); each
 * event pairs a success flag with a Response wrapping its list.
 */
package com.mellano.yd372.bean.event;

import com.mellano.yd372.bean.PoiModel;
import com.mellano.yd372.net.common.vo.CountryVO;

import java.util.List;

import lib.panorama.data.model.PanoramaItem;

/** List answers of SearchAPI: success false means the request failed. */
public class StreetMessageEvent {
    /**
     * Immutable box: getData returns exactly the value given to the constructor, null included.
     */
    public static class Response<T> {
        private final T data;

        public Response(T data) {
            this.data = data;
        }

        public T getData() {
            return data;
        }
    }

    public static class SearchDomesticListMessageEvent {
        public boolean success;
        public Response<List<PoiModel>> response;
    }

    public static class PanoramaListMessageEvent {
        public boolean success;
        public Response<List<PanoramaItem>> response;
    }

    public static class CountryListMessageEvent {
        public boolean success;
        public Response<List<CountryVO>> response;
    }
}
