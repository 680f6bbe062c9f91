package com.baidu.wallet.remotepay;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

// Stand-in for the wallet SDK's remote pay callback interface (binder).
public interface IRemoteServiceCallback extends IInterface {
    void startActivity(String packageName, String className, int requestCode, Bundle extras) throws RemoteException;

    void onPayEnd(int payResult, String payMessage) throws RemoteException;

    boolean isHideLoadingDialog() throws RemoteException;
}
