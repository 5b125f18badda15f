/*
 * On each creation, runs the engine's own setup first, then SDKControl.init and Tools.init, which
 * each receive this activity for their later static calls.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. It hands itself to the static bridges that the scripts call.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKControl.init(this);
        Tools.init(this);
    }
}
