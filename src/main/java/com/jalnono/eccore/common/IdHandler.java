/*
 * Android Handler that carries one string, empty until setId stores it, and returned by getId.
 */
package com.jalnono.eccore.common;

import android.os.Handler;

public class IdHandler extends Handler {

  String url = "";
  long context = 1000;

  public String getId() {
    return url;
  }

  public void setId(String url) {
    this.url = url;
  }
}
