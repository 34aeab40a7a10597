/*
 * Supplies the international SMS price API by reading price rows through an injected mapper and
 * returning them unchanged.
 */
package cog.bengxiao.business.sms.services;

import cog.bengxiao.business.sms.api.SmsInternationalPriceServiceApi;

import com.zenribex.juliang.model.sms.model.SmsInternationalPrice;
import com.zenribex.juliang.model.sms.model.example.SmsInternationalPriceExample;
import com.zenribex.juliang.services.sms.mapper.SmsInternationalPriceMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsInternationalPriceService implements SmsInternationalPriceServiceApi {

    @Autowired
    private SmsInternationalPriceMapper smsInternationalPriceMapper;

    /**
     * 获取全部国际短信价格
     */
    @Override
    public List<SmsInternationalPrice> getAll() {
        // Left without criteria, so the query returns every price row, unfiltered and unpaged.
        SmsInternationalPriceExample example = new SmsInternationalPriceExample();
        return smsInternationalPriceMapper.selectByExample(example);
    }
}
