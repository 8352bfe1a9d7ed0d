// Stand-in for the Baidu speech SDK's listener: only the member this project calls.
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
