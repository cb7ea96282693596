/*
 * Connection settings for the license server, held in public fields that callers set directly,
 * with four numeric defaults filled by the constructor.
 */
package com.talreren.dbr;

import java.util.List;

/**
 * @brief 到LTS（许可证服务端）的连接参数
 * 与LTS（License Terminal Server，许可证服务端）通信。该类向LTS提供用于认证的重要信息。
 **/
public class DMLTSConnectionParameters {

    /**
     * 组织 ID。
     */
    public String organizationID;
    /**
     * 会话密码。
     */
    public String sessionPassword;
    /**
     * 握手码。
     */
    public String handshakeCode;
    /**
     * 主授权服务器地址。
     */
    public String mainServerURL;
    /**
     * 备用授权服务器地址。
     */
    public String standbyServerURL;
    /**
     * UUID 生成方式。
     */
    public int uuidGenerationMethod;
    /**
     * 最大缓冲天数。
     */
    public int maxBufferDays;
    /**
     * 收费方式。
     */
    public int chargeWay;
    /**
     * 限定的许可证模块。
     */
    public List<Integer> limitedLicenseModules;
    /**
     * 授权的产品。
     */
    public int products;

    /**
     * The string fields and limitedLicenseModules stay null; 1 and 65535 equal DM_UUIDGM_RANDOM
     * and PROD_ALL in the dce package, whose parameter class uses those named constants.
     */
    public DMLTSConnectionParameters() {
        this.uuidGenerationMethod = 1;
        this.maxBufferDays = -1;
        this.chargeWay = -1;
        this.products = 65535;
    }

}
