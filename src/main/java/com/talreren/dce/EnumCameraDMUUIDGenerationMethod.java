/*
 * Integer constants for uuidGenerationMethod in DMLTSConnectionParameters, which defaults to
 * DM_UUIDGM_RANDOM.
 */
package com.talreren.dce;

public class EnumCameraDMUUIDGenerationMethod {

    /**
     * 随机生成 UUID。
     */
    public final static int DM_UUIDGM_RANDOM = 0x01;
    /**
     * 基于硬件信息生成 UUID。
     */
    public final static int DM_UUIDGM_HARDWARE = 0x02;

}
