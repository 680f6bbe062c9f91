/*
 * LayoutInflater factory for the proxy activity. It creates each view by loading its class through
 * the activity's class loader and calling the constructor that matches the activity's declared
 * parameter types. Any failure yields null, so the inflater falls back to its own view creation.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.wallet.core.plugins.pluginproxy.BaseWalletProxyActivity;

import java.lang.reflect.Constructor;

public class ProxyViewFactory implements LayoutInflater.Factory {
    final BaseWalletProxyActivity activity;

    public ProxyViewFactory(BaseWalletProxyActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        View view = null;
        try {
            // asSubclass throws ClassCastException for a class that is not a View, and the general
            // catch below handles it.
            Class<? extends View> viewClass = activity.getClassLoader().loadClass(name)
                    .asSubclass(View.class);
            Constructor<? extends View> constructor = viewClass
                    .getConstructor(BaseWalletProxyActivity.getConstructorParamTypes());
            // Called with exactly (context, attrs), so getConstructorParamTypes must describe that
            // two-argument constructor, or the lookup or this call fails and the method returns
            // null.
            view = constructor.newInstance(context, attrs);
        } catch (ClassNotFoundException e) {
            // Non-Fatal. No handler needed.
        } catch (NoSuchMethodException e) {
            // Non-Fatal. No handler needed.
        } catch (Exception e) {
            // Non-Fatal. No handler needed.
        }
        return view;
    }
}
