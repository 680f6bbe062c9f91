/*
 * Stores the given context in a static field and returns the string result of the native
 * anti-debug check.
 */
package com.baidu.seclab.sps.bag;

import android.content.Context;

public class AntiDebug
{
  private static Context appContext = null;
  
  public static String _AntiDebug(Context context, String packagePath,String className,boolean reserved){
    appContext = context;
    return BagJni.bagAntiDebug(packagePath, className, reserved);
  }
  

}
