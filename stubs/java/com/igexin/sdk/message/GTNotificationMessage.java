// Stand-in for the Getui push SDK: a notification message shown by the SDK.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
