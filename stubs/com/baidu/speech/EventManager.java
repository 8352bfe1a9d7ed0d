// Stand-in for the Baidu speech SDK's engine: it recognises no speech, but hands each command
// back at once, as an event of the same name and arguments, to every listener registered then.
package com.baidu.speech;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager {
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public void registerListener(EventListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void send(String name, String params, byte[] data, int offset, int length) {
        for (EventListener listener : listeners) {
            listener.onEvent(name, params, data, offset, length);
        }
    }
}
