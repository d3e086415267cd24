package lib.panorama.data.model;

import java.io.Serializable;

/** A street-view panorama: its page URL and its title. */
public class PanoramaItem implements Serializable {
    /**
     * Both fields stay null until assigned; there is no constructor.
     */
    public String url;
    public String title;
}
