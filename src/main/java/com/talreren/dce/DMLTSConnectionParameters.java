package com.talreren.dce;

import java.util.List;

/**
 * @brief 到LTS（许可证服务端）的连接参数
 * <p>
 * 与LTS（License Terminal Server，许可证服务端）通信。该类向LTS提供用于认证的重要信息。
 */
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
     * 用于设备验证的握手码。
     */
    public String handshakeCode;
    /**
     * 主要授权服务器。
     */
    public String mainServerURL;
    /**
     * 备用授权服务器。
     */
    public String standbyServerURL;
    /**
     * 设置UUID生成方法。 有关可用值，请参阅 `EnumCameraDMUUIDGenerationMethod` 常量。
     */
    public int uuidGenerationMethod;
    /**
     * 最大缓冲天数。
     */
    public int maxBufferDays;
    /**
     * 收费方式。 有关可用值，请参阅 `EnumDMChargeWay` 常量。
     */
    public int chargeWay;
    /**
     * 限定的许可证模块。
     */
    public List<Integer> limitedLicenseModules;
    /**
     * 授权的产品。 有关可用值，请参阅 `EnumProduct` 常量。
     */
    public int product;

    /**
     * A maxBufferDays or chargeWay of -1 matches no named constant. The string fields and
     * limitedLicenseModules stay null.
     */
    public DMLTSConnectionParameters() {
        this.uuidGenerationMethod = EnumCameraDMUUIDGenerationMethod.DM_UUIDGM_RANDOM;
        this.maxBufferDays = -1;
        this.chargeWay = -1;
        // PROD_ALL is 65535 (0xFFFF), all low 16 bits set, so it covers every flag from 0x01 to
        // 0x10. This field is named product; the dbr class uses products.
        this.product = EnumProduct.PROD_ALL;
    }

}
