/*
 * Contract the container relies on for every hint panel: init builds the content, then setters
 * change hint text, drawable, padding and retry callback.
 */
package com.baidu.lbs.bus.lib.common.widget.ptr.empty;

import android.content.Context;

import com.baidu.lbs.bus.lib.common.widget.ptr.OnRetryListener;

public interface IEmptyState {
    void init(Context context);

    void setHint(String hint);

    void setHintDrawableResource(int resId);

    void setHintDrawablePadding(int padding);

    void setOnRetryListener(OnRetryListener listener);

}
