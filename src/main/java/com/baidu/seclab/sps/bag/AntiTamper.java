/*
 * Stores the context statically and returns the integer result of the native tamper check for the
 * given public key.
 */
package com.baidu.seclab.sps.bag;

import android.content.Context;

public class AntiTamper
{
  private static Context appContext = null;
  
  public static int _AntiTamper(Context context, String publicKey){
    appContext = context;
    return BagJni.bagAntiTamper(publicKey);
  }

}
