package com.example.unitybaiduvoice;

import static org.junit.Assert.*;

import android.app.Activity;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.speech.EventManager;
import com.unity3d.player.UnityPlayer;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaiDuVoiceActivityTest {
    BaiDuVoiceActivity bridge;

    @Before
    public void init() {
        // Clears the static singleton so Instance() builds a new bridge rather than returning one,
        // with its engine, from an earlier test.
        BaiDuVoiceActivity._instance = null;
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).get();
        bridge = BaiDuVoiceActivity.Instance();
    }

    static List<ShadowLog.LogItem> unity() {
        return ShadowLog.getLogsForTag("Unity");
    }

    /**
     * Takes the newest Unity line, checks its target and parses the JSON from the first brace.
     */
    static JSONObject last() {
        String msg = unity().get(unity().size() - 1).msg;
        assertTrue(msg.startsWith("BaiDuAsrManger.OnReceiveMessage: "));
        return JSON.parseObject(msg.substring(msg.indexOf('{')));
    }

    @Test
    public void initAndRelease() {
        bridge.Release();
        assertTrue(unity().isEmpty());
        bridge.Init();
        EventManager engine = bridge.asrManager;
        bridge.Init();
        assertSame(engine, bridge.asrManager);
        bridge.Release();
        assertEquals("asr.cancel", last().getString("name"));
        int sent = unity().size();
        // The released engine still echoes, but the bridge no longer hears it, so the count stays
        // put.
        engine.send("asr.stop", null, null, 0, 0);
        assertEquals(sent, unity().size());
        bridge.Init();
        assertNotSame(engine, bridge.asrManager);
    }

    @Test
    public void commandsReachUnity() {
        bridge.Init();
        bridge.StartRecord(null);
        assertEquals("asr.start", last().getString("name"));
        // A null argument falls back to parameters carrying pid 1736, while a given string is
        // passed on as is.
        assertEquals(1736, JSON.parseObject(last().getString("parame")).getIntValue("pid"));
        bridge.StartRecord("{\"pid\":15372}");
        assertEquals("{\"pid\":15372}", last().getString("parame"));
        bridge.StopRecord();
        assertEquals("asr.stop", last().getString("name"));
        bridge.CancelRecord();
        assertEquals("asr.cancel", last().getString("name"));
    }

    @Test
    public void engineEventRelaysAllFields() {
        bridge.Init();
        bridge.asrManager.send("asr.partial", "{}", new byte[] {1, 2, 3}, 1, 2);
        // Bytes arrive Base64-encoded, and length and offect come from the event's own arguments,
        // not from the array.
        assertEquals(JSON.parseObject("{'data':'AQID','length':2,'name':'asr.partial','offect':1,'parame':'{}'}"), last());
    }

    @Test
    public void objectToJsonString() {
        ReceiMessage m = new ReceiMessage();
        m.name = "n";
        m.data = new byte[] {1};
        m.length = 3;
        assertEquals("{\"data\":\"AQ==\",\"length\":3,\"name\":\"n\",\"offect\":0}", Utily.ObjectToJsonString(m));
    }
}
