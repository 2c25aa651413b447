package com.pelnelor.phoneauth;

/** Application-specific resources. */
public final class R {
  private R() {}
}
