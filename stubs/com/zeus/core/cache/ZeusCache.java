package com.zeus.core.cache;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Zeus core SDK's cache: a key-value store held in memory. */
public class ZeusCache {
    private static final ZeusCache INSTANCE = new ZeusCache();
    private final Map<String, String> values = new HashMap<>();

    public static ZeusCache getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return values.get(key);
    }

    public void saveString(String key, String value) {
        values.put(key, value);
    }
}
