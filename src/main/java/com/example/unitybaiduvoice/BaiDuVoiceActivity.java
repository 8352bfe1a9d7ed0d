/*
 * Bridges Unity and the Baidu speech recognition SDK through one lazily created shared instance.
 * Init creates the "asr" event manager on Unity's current activity and registers a listener.
 * StartRecord, StopRecord and CancelRecord send the asr.start, asr.stop and asr.cancel commands.
 * Every SDK event is copied into one shared ReceiMessage, turned into JSON and sent to the Unity
 * object BaiDuAsrManger. The record methods call asrManager directly, so Init must run first;
 * Release cancels, unregisters and clears the manager so a later Init can build a new one.
 */
package com.example.unitybaiduvoice;

import android.util.Log;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.unity3d.player.UnityPlayer;

public class BaiDuVoiceActivity {
    public static BaiDuVoiceActivity _instance = null;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BaiDuVoiceActivity Instance() {
        if (_instance == null) {
            _instance = new BaiDuVoiceActivity();
        }
        return _instance;
    }


    EventManager asrManager = null;
    EventListener myListener = null;
    //当前信息
    ReceiMessage currentMessage = new ReceiMessage();


    //开始录音，参数为空时使用默认识别参数
    public void StartRecord(String jsonParams) {
        Log.v("andrord的方法:", "通知百度语音开始录音！");
        // A null argument falls back to these built-in parameters: no audio data, punctuation
        // kept, volume events on.
        if (jsonParams == null) {
            jsonParams = "{\"accept-audio-data\":false,\"disable-punctuation\":false,\"accept-audio-volume\":true,\"pid\":1736}";
        }
        asrManager.send("asr.start", jsonParams, null, 0, 0);
    }

    //取消本次录音
    public void CancelRecord() {
        Log.v("andrord的方法:", "通知百度语音取消本次录音！本次录音没有效果");
        asrManager.send("asr.cancel", null, null, 0, 0);
    }

    //停止本次录音，等待识别结果
    public void StopRecord() {
        Log.v("andrord的方法:", "通知百度语音停止本次录音！等待识别结果");
        asrManager.send("asr.stop", null, null, 0, 0);
    }


    //1、初始化方法
    public void Init() {
        // Stops a repeated Init from creating a second manager and registering a second listener.
        if (asrManager == null) {
            asrManager = EventManagerFactory.create(UnityPlayer.currentActivity, "asr");
            Log.v("andrord的方法:", "百度语音引擎启动：" + asrManager.toString());
            myListener = new EventListener() {
                @Override
                public void onEvent(String name, String parame, byte[] data, int offect, int length) {
                    Log.v("andrord的方法:", "百度语音返回事件名：" + name + " 事件参数：" + parame);
                    //返回的事件名
                    currentMessage.name = name;
                    //最重要的返回值
                    currentMessage.parame = parame;
                    //二进制参数,备用
                    currentMessage.data = data;
                    currentMessage.offect = offect;
                    currentMessage.length = length;
                    // Serializes at once, because every event overwrites the fields of the single
                    // shared currentMessage.
                    SendMsgToUnity(Utily.ObjectToJsonString(currentMessage));
                }
            };

            asrManager.registerListener(myListener); // 事件回调 EventListener 中 onEvent方法

        } else {
            Log.v("andrord的方法:", "百度语音引擎已经启动！请勿重复启动！" + asrManager.toString());
        }

    }

    //2、释放方法
    public void Release() {
        Log.v("andrord的方法:", "");
        if (asrManager == null) {
            return;
        }
        // Cancels any recording still running before the listener is detached; clearing asrManager
        // afterwards lets Init create a fresh manager.
        CancelRecord();

        asrManager.unregisterListener(myListener);
        asrManager = null;
    }


    //往unity发送消息
    public void SendMsgToUnity(String msg) {
        Log.v("andrord的方法:", "开始向unity发送消息：");
        //unity物体名，方法名字，第三参数只能是一个string
        UnityPlayer.UnitySendMessage("BaiDuAsrManger", "OnReceiveMessage", msg);
    }

}
