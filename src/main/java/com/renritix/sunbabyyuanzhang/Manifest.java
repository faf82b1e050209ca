package com.renritix.sunbabyyuanzhang;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.renritix.sunbabyyuanzhang.permission.JPUSH_MESSAGE";
  }
}
