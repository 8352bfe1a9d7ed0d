// Stand-in for the Baidu speech SDK's factory: every call makes a new stand-in engine.
package com.baidu.speech;

import android.content.Context;

public class EventManagerFactory {
    public static EventManager create(Context context, String name) {
        return new EventManager();
    }
}
