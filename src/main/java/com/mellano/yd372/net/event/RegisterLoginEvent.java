package com.mellano.yd372.net.event;

/** name and password are set on success, msg on failure. */
public class RegisterLoginEvent {
    /**
     * There is no success flag; a set name marks success.
     */
    public String name, password, msg;
}
