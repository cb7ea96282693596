package com.talreren.dce;

/**
 * Each product is a single bit, so flags can be combined with bitwise OR. PROD_ALL is 0xFFFF.
 */
public class EnumProduct {
    /*
    * 全部产品
    */
    public final static int PROD_ALL = 65535;
    /*
    * 授权 DBR
    */
    public final static int PROD_DBR = 0x01;
    /*
    * 授权 DLR
    */
    public final static int PROD_DLR = 0x02;
    /*
    * 授权 DWT
    */
    public final static int PROD_DWT = 0x04;
    /*
    * 授权 DCE
    */
    public final static int PROD_DCE = 0x08;
    /*
    * 授权 DPS
    */
    public final static int PROD_DPS = 0x010;
}
