// Stand-in for the Getui push SDK: the result of a push command (e.g. alias binding).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
