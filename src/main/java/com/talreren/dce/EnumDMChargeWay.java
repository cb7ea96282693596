/*
 * Integer constants for the chargeWay field of DMLTSConnectionParameters; the codes are not
 * consecutive (0, 1, 3, 8, 6), so compare against the names, not by order or range.
 */
package com.talreren.dce;

public class EnumDMChargeWay {

    /*
     * 自动决定收费方式。
     */
    public final static int DM_CW_AUTO = 0;

    /*
     * 按设备数量收费。
     */
    public final static int DM_CW_DEVICE_COUNT = 1;

    /*
     * 按并发设备数量收费。
     */
    public final static int DM_CW_CONCURRENT_DEVICE_COUNT = 3;

    /*
     * 按激活设备数量收费。
     */
    public final static int DM_CW_ACTIVE_DEVICE_COUNT = 8;

    /*
     * 按 APP 域数量收费。
     */
    public final static int DM_CW_APP_DOMAIN_COUNT = 6;
}
