/*
 * A Runnable that passes its owner and the owner's e field to the static f.a.
 */
package com.baidu.lbsapi.auth;

class g implements Runnable {
   
   final f a;

   g(f owner) {
      this.a = owner;
   }

   @Override
   public void run() {
      f.a(this.a, this.a.e);
   }
}
