/*
 * Holds one mobile-number interception rule in a flat form that can be cached as a JSON string.
 * One factory copies the fields from an SmsMobileIntercept entity, toRedisStringData turns the
 * model into text, and the other factory rebuilds it from that text, giving null rather than an
 * exception when the text is absent or unreadable.
 */
package cog.support.services.cache.model;

import cog.support.util.common.StringKit;

import com.alibaba.fastjson.JSONObject;
import com.zenribex.juliang.model.sms.model.SmsMobileIntercept;

public class MobileInterceptCacheModel {

    private String mobileInterceptTag;

    private String mobileIntercept;

    private Integer interceptType;

    private String customerid;

    /**
     * Copies the customer id, intercept type, intercepted number and tag field by field; a null
     * entity throws NullPointerException.
     */
    public static MobileInterceptCacheModel createInstance(SmsMobileIntercept smsMobileIntercept) {
        MobileInterceptCacheModel cacheModel =  new MobileInterceptCacheModel();
        cacheModel.setCustomerid(smsMobileIntercept.getCustomerId());
        cacheModel.setInterceptType(smsMobileIntercept.getInterceptType());
        cacheModel.setMobileIntercept(smsMobileIntercept.getInterceptMobile());
        cacheModel.setMobileInterceptTag(smsMobileIntercept.getInterceptTag());
        return cacheModel;

    }

    /**
     * Returns null without parsing whenever StringKit.isNotEmpty rejects the input.
     */
    public static MobileInterceptCacheModel createInstance(String redisStringData) {
        if (StringKit.isNotEmpty(redisStringData)) {
            try {
                return JSONObject.parseObject(redisStringData, MobileInterceptCacheModel.class);
            } catch(Exception eJsonParse) {
                // 无法解析的缓存数据视为不存在
                return null;
            }
        }
        return null;
    }

    /**
     * fastjson names the JSON keys after the getters, so renaming one breaks reading strings
     * already cached.
     */
    public String toRedisStringData() {
        return JSONObject.toJSONString(this);
    }


    public String getMobileInterceptTag() {
        return mobileInterceptTag;
    }

    public void setMobileInterceptTag(String mobileInterceptTag) {
        this.mobileInterceptTag = mobileInterceptTag;
    }

    public String getMobileIntercept() {
        return mobileIntercept;
    }

    public void setMobileIntercept(String mobileIntercept) {
        this.mobileIntercept = mobileIntercept;
    }

    public Integer getInterceptType() {
        return interceptType;
    }

    public void setInterceptType(Integer interceptType) {
        this.interceptType = interceptType;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }
}
