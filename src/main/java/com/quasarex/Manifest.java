package com.quasarex;

public final class Manifest {
  public static final class permission {
    /**
     * Full permission name, prefixed with the application id com.quasarex.
     */
    public static final String JPUSH_MESSAGE = "com.quasarex.permission.JPUSH_MESSAGE";
  }
}
