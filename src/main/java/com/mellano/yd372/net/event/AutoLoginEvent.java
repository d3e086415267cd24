/*
 * Result of a login request: only success and message.
 */
package com.mellano.yd372.net.event;

public class AutoLoginEvent extends BaseEvent {
}
