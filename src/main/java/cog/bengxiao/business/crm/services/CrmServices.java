/*
 * Reads a CRM key and API address from stored system properties and uses them to fetch a supplier
 * list over HTTP. queryCrmKeyAndUrl supplies both values to the other methods: hasCrmSystem checks
 * that both are present, and querySupplierList hashes the key with the current minute, posts the
 * digest as a form field and parses the JSON reply.
 */
package cog.bengxiao.business.crm.services;

import cog.support.util.common.StringKit;
import cog.support.util.security.Md5;

import com.alibaba.fastjson.JSON;
import com.mashape.unirest.http.HttpResponse;
import com.mashape.unirest.http.Unirest;
import com.zenribex.juliang.model.system.model.SystemProperties;
import com.zenribex.juliang.model.system.model.example.SystemPropertiesExample;
import com.zenribex.juliang.services.system.mapper.SystemPropertiesMapper;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class CrmServices {
    private Logger logger = LoggerFactory.getLogger(CrmServices.class);

    // 定义时间格式
    protected DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    @Autowired
    private SystemPropertiesMapper systemPropertiesMapper;

    private static String crmAddress;

    public List<SupplierModel> querySupplierList() {
        String[] crmConfig = queryCrmKeyAndUrl();
        // The digest covers the key followed by the current minute as twelve digits (pattern
        // yyyyMMddHHmm), so it changes every minute.
        String password = Md5.getMd5ByString(crmConfig[0] + LocalDateTime.now().format(dateTimeFormatter));
        try {
            HttpResponse<String> response = Unirest.post(crmConfig[1]).field("apiKey_md5", password).asString();
            String dataString = response.getBody();
            // An empty body yields null, the same value returned on any exception below, so
            // callers cannot tell an empty reply from a failure.
            if (!StringKit.isNotEmpty(dataString)) {
                return null;
            } else {
                return JSON.parseArray(dataString, SupplierModel.class);
            }
        } catch (Exception e) {
            logger.info("<CRM> 查询供应商列表出现异常,异常信息:{}", e.getMessage(), e);
            return null;
        }
    }

    public boolean hasCrmSystem() {
        String[] crmConfig = queryCrmKeyAndUrl();
        // queryCrmKeyAndUrl always returns a two-slot array, so this is true only when both the
        // crm_key and crm_url rows exist with non-empty values.
        return crmConfig != null && crmConfig.length > 1 && StringKit.isNotEmpty(crmConfig[0]) && StringKit.isNotEmpty(crmConfig[1]);
    }

    // 查询crmkey和crmapi地址
    public String[] queryCrmKeyAndUrl() {
        SystemPropertiesExample example = new SystemPropertiesExample();
        example.createCriteria().andPropertiesGroupEqualTo(3).andPropertiesNameLike("crm_%");
        List<SystemProperties> propertiesList = systemPropertiesMapper.selectByExample(example);
        // Slot 0 holds crm_key and slot 1 holds crm_url. A slot stays null if its row is absent,
        // and if several rows share a name, the last one returned wins.
        String[] returnString = new String[2];
        for (SystemProperties systemProperties : propertiesList) {
            if (systemProperties.getPropertiesName().equals("crm_key")) {
                returnString[0] = systemProperties.getPropertiesValue();
            }
            if (systemProperties.getPropertiesName().equals("crm_url")) {
                returnString[1] = systemProperties.getPropertiesValue();
            }
        }
        return returnString;
    }


}
