/*
 * Immutable id and name of one country from the server's country list.
 */
package com.mellano.yd372.net.common.vo;

public class CountryVO {
    private final long id;
    private final String name;

    public CountryVO(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
