package com.baidu.lbs.bus.lib.common.utils;

import java.util.Collection;

public class CollectionUtils {
    
    /**
     * Returns true if the supplied Collection is null or empty. Otherwise,
     * returns false.
     * 
     * @param coll the Collection to check
     * @return true if the supplied Collection is null or empty. Otherwise,
     *         return false
     */
    public static boolean isEmpty(Collection coll) {
        // The null check comes first so isEmpty is never called on a null collection.
        return coll == null || coll.isEmpty();
    }
}
