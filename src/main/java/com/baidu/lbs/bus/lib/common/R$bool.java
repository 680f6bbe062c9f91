package com.baidu.lbs.bus.lib.common;

/**
 * Bool resource IDs. Read with Resources.getBoolean, because the int is only a lookup key.
 */
public final class R$bool
{
  public static final int default_circle_indicator_centered = 2131296257;
  public static final int default_circle_indicator_snap = 2131296258;
}
