/*
 * Result of an account deletion: only success and message.
 */
package com.mellano.yd372.net.event;

public class DeleteUserEvent extends BaseEvent {
}
