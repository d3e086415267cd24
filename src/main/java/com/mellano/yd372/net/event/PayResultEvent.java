/*
 * Outcome of the server's order check; success means paid.
 */
package com.mellano.yd372.net.event;

public class PayResultEvent extends BaseEvent {
}
