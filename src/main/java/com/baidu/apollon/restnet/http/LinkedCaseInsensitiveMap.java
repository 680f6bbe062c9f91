/*
 * Keeps a LinkedHashMap whose String keys are matched without regard to case, while each entry
 * keeps the key spelling it was last stored under, in insertion order. keyMap links each
 * lowercased key (lowercased with the chosen locale) to the spelling held in the underlying map.
 * put, get, containsKey and remove all go through convertKey and then keyMap, so the two maps must
 * always change together. Non-String keys are never found, and put casts any key to String.
 */
package com.baidu.apollon.restnet.http;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 字段名称不区分大小写的LinkedHashMap
 */
public class LinkedCaseInsensitiveMap extends LinkedHashMap {

    private static final long serialVersionUID = 1L;

    /**
     * Lowercased key mapped to the exact spelling currently stored in the superclass map.
     */
    private final Map keyMap;

    private final Locale locale;

    public LinkedCaseInsensitiveMap() {
        this(null);
    }

    public LinkedCaseInsensitiveMap(int capacity) {
        this(capacity, null);
    }

    public LinkedCaseInsensitiveMap(int capacity, Locale locale) {
        super(capacity);
        this.keyMap = new HashMap(capacity);
        if (locale == null) {
            // A null locale falls back to the device default, so convertKey always has a locale to
            // use.
            locale = Locale.getDefault();
        }
        this.locale = locale;
    }

    public LinkedCaseInsensitiveMap(Locale locale) {
        super();
        this.keyMap = new HashMap();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        this.locale = locale;
    }

    @Override
    public void clear() {
        this.keyMap.clear();
        super.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        // Only keyMap is checked, so "ACCEPT" is found when "Accept" was stored.
        return ((key instanceof String) && this.keyMap.containsKey(convertKey((String) key)));
    }

    protected String convertKey(String key) {
        return key.toLowerCase(this.locale);
    }

    @Override
    public Object get(Object key) {
        if (key instanceof String) {
            // If no spelling is recorded, keyMap yields null and the superclass is asked for a
            // null key.
            return super.get(this.keyMap.get(convertKey((String) key)));
        } else {
            return null;
        }
    }

    @Override
    public Object put(Object key, Object value) {
        return this.put((String) key, value);
    }

    public Object put(String key, Object value) {
        String oldKey = (String) this.keyMap.put(convertKey(key), key);
        // Example: put("Content-Type", a) then put("content-type", b) gets "Content-Type" back
        // from keyMap, removes that entry, stores the new spelling at the end and returns a.
        // Putting the same spelling again falls through to super.put, which keeps the entry's
        // position.
        if (oldKey != null && !oldKey.equals(key)) {
            Object oldValue = super.remove(oldKey);
            super.put(key, value);
            return oldValue;
        }
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        if (map.isEmpty()) {
            return;
        }
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry en = (Map.Entry) it.next();
            // Null or empty keys are skipped rather than stored.
            if (!TextUtils.isEmpty((CharSequence) en.getKey())) {
                this.put((String) en.getKey(), en.getValue());
            }
        }

    }

    @Override
    public Object remove(Object key) {
        if (key instanceof String) {
            // The spelling is removed from keyMap first, and that spelling is used to remove and
            // return the stored value.
            return super.remove(this.keyMap.remove(convertKey((String) key)));
        } else {
            return null;
        }
    }

}
