package com.talreren.utility;

public final class R {
  private R() {
  }
}
