/*
 * Receives Binder calls for the remote-pay callback interface and hands them to abstract methods
 * that a subclass implements. On the caller's side, asInterface returns the in-process object when
 * one is registered under the descriptor, and otherwise wraps the binder in a proxy. On this side,
 * onTransact reads arguments in exactly the order the sender wrote them, runs the matching method,
 * and writes the reply status before any result.
 */
package com.baidu.wallet.remotepay;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.RemoteServiceCallbackProxy;

public abstract class IRemoteServiceCallback$Stub extends Binder implements IRemoteServiceCallback {
   public IRemoteServiceCallback$Stub() {
      // Registering the descriptor makes queryLocalInterface return this object to callers in the
      // same process, so they skip marshalling.
      this.attachInterface(this, "com.baidu.wallet.remotepay.IRemoteServiceCallback");
   }

   public static IRemoteServiceCallback asInterface(IBinder binder) {
      Object callback;
      if(binder == null) {
         callback = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.baidu.wallet.remotepay.IRemoteServiceCallback");
         if(localInterface != null && localInterface instanceof IRemoteServiceCallback) {
            callback = (IRemoteServiceCallback)localInterface;
         } else {
            // A binder from another process has no local interface, so its calls go through the
            // proxy as transactions.
            callback = new RemoteServiceCallbackProxy(binder);
         }
      }

      return (IRemoteServiceCallback)callback;
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled;
      switch(code) {
      case 1:
         // enforceInterface rejects a parcel whose interface token differs from this descriptor
         // before any argument is read.
         data.enforceInterface("com.baidu.wallet.remotepay.IRemoteServiceCallback");
         String firstString = data.readString();
         String secondString = data.readString();
         int intArg = data.readInt();
         Bundle extras;
         // A leading int marks whether a Bundle follows, where zero means null.
         if(0 != data.readInt()) {
            extras = Bundle.CREATOR.createFromParcel(data);
         } else {
            extras = null;
         }

         this.startActivity(firstString, secondString, intArg, extras);
         // The no-exception status goes first so the caller's exception check reads it before any
         // result.
         reply.writeNoException();
         handled = true;
         break;
      case 2:
         data.enforceInterface("com.baidu.wallet.remotepay.IRemoteServiceCallback");
         int payResult = data.readInt();
         String payMessage = data.readString();
         this.onPayEnd(payResult, payMessage);
         reply.writeNoException();
         handled = true;
         break;
      case 3:
         data.enforceInterface("com.baidu.wallet.remotepay.IRemoteServiceCallback");
         boolean hideLoadingDialog = this.isHideLoadingDialog();
         reply.writeNoException();
         byte hideFlag;
         if(hideLoadingDialog) {
            hideFlag = 1;
         } else {
            hideFlag = 0;
         }

         // The boolean is sent as the int 1 or 0.
         reply.writeInt(hideFlag);
         handled = true;
         break;
      case IBinder.INTERFACE_TRANSACTION:
         // interface descriptor query
         reply.writeString("com.baidu.wallet.remotepay.IRemoteServiceCallback");
         handled = true;
         break;
      default:
         // Codes not listed here fall through to Binder's default handling.
         handled = super.onTransact(code, data, reply, flags);
      }

      return handled;
   }
}
