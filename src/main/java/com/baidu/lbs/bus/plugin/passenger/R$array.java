package com.baidu.lbs.bus.plugin.passenger;

/**
 * The type byte here is 0x08, so these never collide with animation or attribute values.
 */
public final class R$array {
    
    public static final int api_name = 0x7f080000;
    
    public static final int api_type = 0x7f080001;
    
    public static final int api_url = 0x7f080002;
    
    public static final int h5_url = 0x7f080003;

    public static final int jia_ling_name = 0x7f080004;
}
