/*
 * Robolectric tests drive the activity's channel platform through the stub SDK dialogs. They press
 * dialog buttons and idle the main looper, then read what would reach Lua from the lines the
 * bridge stub logs under its tag. Each test gets a fresh activity, so initSDK has already run.
 */
package com.meldelia.wuhujiang.youai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.downjoy.Downjoy;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * setup() runs the lifecycle through onCreate, and onCreate calls platform.initSDK before any
     * test body runs.
     */
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    private static Bundle lua(int function) {
        Bundle params = new Bundle();
        // This id is expected back as the first field of the logged Lua call, which onlyLuaCall
        // checks.
        params.putInt("luaCallbackFunction", function);
        return params;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(int button) {
        dialog().getButton(button).performClick();
        // Idling runs any work the click posted to the main looper before the test asserts on
        // dialogs or logs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What reached Lua, as "functionId json". */
    private static List<String> luaCalls() {
        return ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static JSONObject onlyLuaCall(int function) throws Exception {
        assertEquals(1, luaCalls().size());
        // The limit of 2 splits only at the first space, so spaces inside the JSON stay intact: "7
        // {...}" becomes "7" and the JSON text.
        String[] call = luaCalls().get(0).split(" ", 2);
        assertEquals(String.valueOf(function), call[0]);
        return new JSONObject(call[1]);
    }

    @Test
    public void initNamesTheMerchantAndApp() {
        // The first line logged under the platform's tag is the one initSDK writes.
        assertEquals("merId:YOUR_MERCHANT_ID,appId:YOUR_APP_ID", ShadowLog.getLogsForTag("ChannelDownJoyPlatform").get(0).msg);
    }

    @Test
    public void loginSendsTheUserToLuaAndAnEmptyNameReopensTheDialog() throws Exception {
        activity.platform.showLoginScene(lua(7));
        AlertDialog first = dialog();
        click(AlertDialog.BUTTON_POSITIVE);
        // An empty name makes the stub report a login error. After that a different dialog must be
        // showing, and nothing may have reached Lua.
        assertNotSame(first, dialog());
        assertTrue(luaCalls().isEmpty());

        ((EditText) shadowOf(dialog()).getView()).setText("alice");
        click(AlertDialog.BUTTON_POSITIVE);
        JSONObject data = onlyLuaCall(7);
        assertEquals("8", data.getString("sdktype"));
        assertFalse(data.getString("token").isEmpty());
        assertEquals("0", data.getString("timestamp"));
        // The stub sets dj_mid to the name's hashCode, so openid is that number as text.
        assertEquals(String.valueOf("alice".hashCode()), data.getString("openid"));
        assertEquals("alice", data.getString("userName"));
    }

    @Test
    public void memberCentreOpensItsDialog() {
        activity.platform.enterChannelCenter(new Bundle());
        assertEquals("Member centre", shadowOf(dialog()).getTitle());
    }

    @Test
    public void payReachesLuaOnlyWhenPaid() throws Exception {
        Bundle params = lua(9);
        params.putString("serverId", "s1");
        params.putString("roleId", "r9");
        params.putString("amount", "6");
        // The paid flag is static and shared by every test, so it is set here and reset to false
        // at the end.
        Downjoy.setPaid(false);
        activity.platform.showPayScene(params);
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(luaCalls().isEmpty());

        Downjoy.setPaid(true);
        activity.platform.showPayScene(params);
        click(AlertDialog.BUTTON_POSITIVE);
        JSONObject data = onlyLuaCall(9);
        assertEquals("8", data.getString("sdktype"));
        // The order id must be serverId, roleId and a number, joined by underscores.
        assertTrue(data.getString("orderid").matches("s1_r9_\\d+"));
        Downjoy.setPaid(false);
    }

    @Test
    public void destroyOpensTheExitDialog() {
        activity.platform.destroy();
        assertEquals("Exit", shadowOf(dialog()).getTitle());
    }
}
