package cc.valtetix.app.data.model.pay;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of POST api/buy/neworder_wx: the prepay fields a WeChat PayReq needs. A sign of
 * "payed" means the route was already bought.
 */
public class WXPrePayResult {
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
