// Stand-in for RongCloud IMLib: base of every message body.
package io.rong.imlib.model;

public abstract class MessageContent {
}
