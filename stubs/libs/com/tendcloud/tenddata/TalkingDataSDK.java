// Stand-in for TalkingData analytics (no such service here): records nothing.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public class TalkingDataSDK {
    private TalkingDataSDK() {
    }

    public static void init(Context context, String appId, String channelId, String custom) {
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
    }
}
