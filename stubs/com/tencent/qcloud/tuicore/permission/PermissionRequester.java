// Stand-in for the push SDK's PermissionRequester (com.tencent.qcloud.tuicore.permission): keeps the last notify event handed to it.
package com.tencent.qcloud.tuicore.permission;

import java.util.Map;

public class PermissionRequester {
    public String key;
    public String subKey;
    public Map param;

    /** Hands a notify event to the requester. */
    public static void a(PermissionRequester requester, String key, String subKey, Map param) {
        requester.key = key;
        requester.subKey = subKey;
        requester.param = param;
    }
}
