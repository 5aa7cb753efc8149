package com.ixlera.perguntando;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
