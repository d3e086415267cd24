package com.mellano.yd372.net.event;

/** A server answer: success (code 0) or the server's / the network's message. */
public class BaseEvent {
    /**
     * fill() sets both fields; success stays false unless code was 0.
     */
    public boolean success;
    public String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
