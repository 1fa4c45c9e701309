package com.meldelia.wuhujiang.platform;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

/**
 * A channel's SDK as the game's Lua scripts call it.
 */
public abstract class SDKAbstract {

    public abstract int getSDKType();

    public abstract void initSDK(Context context);

    public abstract void loginServer(Bundle params);

    public abstract void loginGame(Bundle params);

    public abstract void showLoginScene(Bundle params);

    public abstract void enterChannelCenter(Bundle params);

    public abstract void showPayScene(Bundle params);

    public abstract void stop();

    public abstract void destroy();

    /** Hands the data as JSON text to the Lua function, on the engine's GL thread. */
    protected void sendDataToLua(Cocos2dxActivity activity, final int luaFunctionId, HashMap<String,String> data) {
        final String text = new JSONObject(data).toString();
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, text);
            }
        });
    }
}
