package com.meldelia.wuhujiang.youai;

import android.os.Bundle;

import com.meldelia.wuhujiang.youai.platform.ChannelDownJoyPlatform;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: the Lua side calls the channel SDK through {@link #platform}.
 */
public class AppActivity extends Cocos2dxActivity {

    public ChannelDownJoyPlatform platform = new ChannelDownJoyPlatform();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        platform.initSDK(this);
    }
}
