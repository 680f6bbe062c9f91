/*
 * Holds the BeanExecuteRunnable that registers it on the rest template.
 */
package unnamed;

import com.baidu.apollon.restnet.b.g;

class RequestCallbackAdapter implements g {
    final BeanExecuteRunnable task;

    RequestCallbackAdapter(BeanExecuteRunnable beanexecuterunnable) {
        task = beanexecuterunnable;
    }
}
