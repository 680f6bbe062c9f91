/*
 * A Runnable that passes its owner and the owner's d and e fields to the static c.a.
 */
package com.baidu.lbsapi.auth;

class d implements Runnable {
   
   final c a;

   d(c owner) {
      this.a = owner;
   }

   @Override
   public void run() {
      c.a(this.a, this.a.d, this.a.e);
   }
}
