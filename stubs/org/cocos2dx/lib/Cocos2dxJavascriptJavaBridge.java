package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x script engine's bridge. It runs no script: it logs each script that
 * Java sends to the game's scripts, under the tag "JsBridge".
 */
public class Cocos2dxJavascriptJavaBridge {

    public static int evalString(String value) {
        Log.i("JsBridge", value);
        return 0;
    }
}
