/*
 * User-side set-meal listing that pages all rows of the set-meal table through the common paging
 * service. Results come back as generic map records, with no filter or ordering applied.
 */
package cog.bengxiao.business.sms.services;

import cog.bengxiao.business.user.api.SmsCostSetMealServiceApi;
import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.model.DataPage;
import cog.support.util.common.model.MapRecord;

import com.zenribex.juliang.model.sms.model.example.SmsSetMealExample;
import com.zenribex.juliang.services.sms.mapper.SmsSetMealMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @用户端
 * @套餐管理
 */
@Service
public class SmsCostSetMealService implements SmsCostSetMealServiceApi {

    @Autowired
    private ICommonServices iCommonServices;

    @Autowired
    private SmsSetMealMapper smsSetMealMapper;

    /**
     * 分页查询后台已定义的可用套餐和包时列表信息
     *
     * @param pageNum 当前页码
     * @return
     */
    @Override
    public DataPage<MapRecord<String, Object>> costSetMealList(int pageNum) {
        // The page size is fixed at 5, so page 2 covers rows 6 to 10. The empty example matches
        // every set-meal row.
        DataPage<MapRecord<String, Object>> returnData = iCommonServices.queryForDataPage(pageNum, 5, new SmsSetMealExample(), smsSetMealMapper);
        return returnData;
    }

}
