// Stand-in for TalkingData analytics (no such service here): records nothing.
package com.tendcloud.tenddata;

import android.content.Context;

public class TCAgent {
    private TCAgent() {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
