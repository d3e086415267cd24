/*
 * Result of a feedback submission: only success and message.
 */
package com.mellano.yd372.net.event;

public class FeedbackEvent extends BaseEvent {
}
