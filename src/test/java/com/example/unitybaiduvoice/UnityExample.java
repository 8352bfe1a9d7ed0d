/*
 * Plays one session in the order a game would: with the activity set, Init, StartRecord with
 * default parameters, StopRecord, then Release on the singleton; nothing is asserted, so it passes
 * unless a call throws.
 */
package com.example.unitybaiduvoice;

import android.app.Activity;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays Unity's part: the host sets the activity, then the game calls the bridge. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        BaiDuVoiceActivity.Instance().Init();
        BaiDuVoiceActivity.Instance().StartRecord(null);
        BaiDuVoiceActivity.Instance().StopRecord();
        BaiDuVoiceActivity.Instance().Release();
    }
}
