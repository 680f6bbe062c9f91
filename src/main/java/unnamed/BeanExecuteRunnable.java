/*
 * Runs one request on the f instance: it prepares the rest template, registers a
 * RequestCallbackAdapter, arms a timeout timer if one is set, and then executes and handles the
 * response.
 */
package unnamed;

import com.baidu.wallet.core.beans.f;

import java.util.Timer;

public class BeanExecuteRunnable implements Runnable {
    final f service;
    final Class requestClass;
    final Class responseClass;

    public BeanExecuteRunnable(f service1, Class requestclass, Class responseclass) {
        service = service1;
        requestClass = requestclass;
        responseClass = responseclass;
    }

    @Override
    public void run() {
        try {
            service.prepareRestTemplate();
            RequestCallbackAdapter requestcallbackadapter = new RequestCallbackAdapter(this);
            service.mRestTemplate.a(requestcallbackadapter);
            // A timeout of -1 means no timer; any other value schedules an f.b task after mTimeout
            // milliseconds.
            if (service.mTimeout != -1L) {
                service.timeoutTimer = new Timer();
                f.b b11 = new f.b(service);
                service.timeoutTimer.schedule(b11, service.mTimeout);
            }
            service.executeAndHandleResponse(requestClass, responseClass);
        } catch (Exception exception) {
            service.handleCommonErrors(exception);
        } finally {
            service.mRspCallback = null;
            service.mResponseBack = true;
            if (service.timeoutTimer != null) {
                service.timeoutTimer.cancel();
            }

        }
    }
}
