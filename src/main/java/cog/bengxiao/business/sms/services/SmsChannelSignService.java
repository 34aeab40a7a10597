/*
 * Spring service for SMS sender signatures and the import batches that group them, working through
 * MyBatis mappers built from Example and Criteria objects. Batches are created first, and their
 * generated id is then stamped on each signature imported into them. Signature lookups count rows
 * with the base mapper and load the page of rows with the extended mapper, using the same example
 * for both. Deleting batches also deletes their signatures. Most other methods are single-table
 * lookups or updates by id or name.
 */
package cog.bengxiao.business.sms.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.extend.sms.SmsChannelSignExtend;
import com.zenribex.juliang.model.sms.model.SmsChannelSign;
import com.zenribex.juliang.model.sms.model.SmsChannelSignBatch;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelSignBatchCriteria;
import com.zenribex.juliang.model.sms.model.criteria.SmsChannelSignCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsChannelSignBatchExample;
import com.zenribex.juliang.model.sms.model.example.SmsChannelSignExample;
import com.zenribex.juliang.services.extend.mapper.sms.SmsChannelSignExtendMapper;
import com.zenribex.juliang.services.sms.mapper.SmsChannelSignBatchMapper;
import com.zenribex.juliang.services.sms.mapper.SmsChannelSignMapper;

import java.time.LocalDateTime;
import java.util.List;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsChannelSignService {

    @Autowired
    private SmsChannelSignMapper smsChannelSignMapper;

    @Autowired
    private ICommonServices iCommonServices;

    @Autowired
    private SmsChannelSignExtendMapper smsChannelSignExtendMapper;

    @Autowired
    private SmsChannelSignBatchMapper smsChannelSignBatchMapper;

    /**
     * 根据关键字搜索签名导入批次
     *
     * @param pageNo
     * @param pageSize
     * @param smsChannelSignBatch
     * @return
     */
    public DataPage<SmsChannelSignBatch> getSmsChannelSignBatchDataPage(int pageNo, int pageSize, SmsChannelSignBatch smsChannelSignBatch) {
        SmsChannelSignBatchExample example = new SmsChannelSignBatchExample();
        SmsChannelSignBatchCriteria criteria = example.createCriteria();
        if (StringKit.isNotEmpty(smsChannelSignBatch.getSignBatchName())) {
            criteria.andSignBatchNameLike("%" + smsChannelSignBatch.getSignBatchName() + "%");
        }
        return iCommonServices.queryForDataPage(pageNo, pageSize, example, smsChannelSignBatchMapper);
    }

    /**
     * 根据关键字搜索签名
     *
     * @param pageNo
     * @param pageSize
     * @param smsChannelSignExtend
     * @return
     */
    public DataPage<SmsChannelSignExtend> getSmsChannelSign(int pageNo, int pageSize, SmsChannelSignExtend smsChannelSignExtend, List<String> batchIds) {
        SmsChannelSignExample example = new SmsChannelSignExample();
        SmsChannelSignCriteria criteria = example.createCriteria();
        if (StringKit.isNotEmpty(smsChannelSignExtend.getSgin())) {
            criteria.andSginLike("%" + smsChannelSignExtend.getSgin() + "%");
        }
        if (StringKit.isNotEmpty(smsChannelSignExtend.getSqnumber())) {
            criteria.andSqnumberLike("%" + smsChannelSignExtend.getSqnumber() + "%");
        }
        if (batchIds != null && batchIds.size() > 0) {
            criteria.andSignBatchIdIn(batchIds);
        }
        // Newest signatures come first, and this ordering applies to both the count and the row
        // query that share this example.
        example.setOrderByClause("create_time DESC");
        // A batch name of "-1" is treated like an empty name and adds no filter. Any other name is
        // matched exactly against the batch table through a raw subquery, because the criteria
        // class offers no join.
        if (StringKit.isNotEmpty(smsChannelSignExtend.getSignBatchName()) && !smsChannelSignExtend.getSignBatchName().equals("-1")) {
            // 批次名称直接拼入 SQL，需转义引号和反斜杠
            String signBatchName = smsChannelSignExtend.getSignBatchName().replace("\\", "\\\\").replace("'", "''");
            String criterion = "`sign_batch_id` in (select sms_channel_sign_batch_id from sms_channel_sign_batch where sign_batch_name = '" + signBatchName + "')";
            criteria.addCriterion(criterion);
        }
        int pageCount = smsChannelSignMapper.countByExample(example);
        DataPage<SmsChannelSignExtend> returnPage = new DataPage<>(pageNo, pageSize);
        returnPage.initPageInfo(pageCount);
        if (pageNo <= returnPage.getTotalPageCount()) {
            // The begin and end bounds computed by the page object become the limit values on the
            // same example that was just counted.
            example.setLimitStart(returnPage.getBegin());
            example.setLimitEnd(returnPage.getEnd());
            returnPage.setListData(smsChannelSignExtendMapper.selectSmsChannelSign(example));
        }
        return returnPage;
    }

    /**
     * 新建一个签名批次
     *
     * @param batchName
     * @return
     */
    public SmsChannelSignBatch insertSmsChannelSignBatch(String batchName) {
        SmsChannelSignBatch smsChannelSignBatch = new SmsChannelSignBatch();
        smsChannelSignBatch.setSignBatchName(batchName);
        smsChannelSignBatch.setSignUpdateTime(LocalDateTime.now());
        smsChannelSignBatch.setSmsChannelSignBatchId(StringKit.getUUId());
        smsChannelSignBatch.setSginImportTime(LocalDateTime.now());
        return smsChannelSignBatchMapper.insert(smsChannelSignBatch) > 0 ? smsChannelSignBatch : null;
    }

    /**
     * 根据 id 查询签名批次
     *
     * @param smsChannelSignBatchId
     * @return
     */
    public SmsChannelSignBatch selectSignBatch(String smsChannelSignBatchId) {
        return smsChannelSignBatchMapper.selectByPrimaryKey(smsChannelSignBatchId);
    }

    /**
     * 根据 id 查询批次
     *
     * @param batchId
     * @return
     */
    public SmsChannelSignBatch getSmsChannelSignBatch(String batchId) {
        return smsChannelSignBatchMapper.selectByPrimaryKey(batchId);
    }

    /**
     * 修改签名批次
     *
     * @param smsChannelSignBatch
     * @return
     */
    public int updateSignName(SmsChannelSignBatch smsChannelSignBatch) {
        return smsChannelSignBatchMapper.updateByPrimaryKey(smsChannelSignBatch);
    }

    /**
     * 将签名导入批次，格式不符的签名跳过
     *
     * @param smsChannelSigns
     * @param batchId
     * @return
     */
    public int batchInsertBatchInfo(List<SmsChannelSign> smsChannelSigns, String batchId) {
        int returnCount = 0;
        if (StringKit.isNotEmpty(batchId)) {
            SmsChannelSignBatch smsChannelSignBatch = new SmsChannelSignBatch();
            smsChannelSignBatch.setSmsChannelSignBatchId(batchId);
            smsChannelSignBatch.setSignUpdateTime(LocalDateTime.now());
            smsChannelSignBatchMapper.updateByPrimaryKeySelective(smsChannelSignBatch);
        }
        // An empty batch id does not stop the inserts; those rows simply carry that id.
        if (smsChannelSigns != null && smsChannelSigns.size() > 0) {
            for (SmsChannelSign smsChannelSign : smsChannelSigns) {
                try {
                    smsChannelSign.setSgin(smsChannelSign.getSgin().replace("\u3010", "").replace("\u3011", ""));
                    Pattern pattern = Pattern.compile("^[a-zA-Z0-9\\u4E00-\\u9FA5]+$");
                    // The length is checked after the brackets are removed, so the limit applies
                    // to the inner text only.
                    if (!pattern.matcher(smsChannelSign.getSgin()).find() || smsChannelSign.getSgin().length() > 10) {
                        continue;
                    }

                    smsChannelSign.setSgin("\u3010" + smsChannelSign.getSgin() + "\u3011");
                    smsChannelSign.setCreateTime(LocalDateTime.now());
                    smsChannelSign.setChannelSginId(StringKit.getUUId());
                    smsChannelSign.setSignBatchId(batchId);
                    returnCount += smsChannelSignMapper.insert(smsChannelSign);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return returnCount;
    }

    /**
     * 删除签名
     *
     * @param channelSignId
     * @return
     */
    public Integer deleteSmsChannelSign(List<String> channelSignId) {
        SmsChannelSignExample example = new SmsChannelSignExample();
        SmsChannelSignCriteria criteria = example.createCriteria();
        criteria.andChannelSginIdIn(channelSignId);
        return smsChannelSignMapper.deleteByExample(example);
    }

    /**
     * 删除批次
     *
     * @param batchid
     * @return
     */
    public Integer deleteSmsChannelSignBatch(List<String> batchid) {
        SmsChannelSignBatchExample example = new SmsChannelSignBatchExample();
        SmsChannelSignBatchCriteria criteria = example.createCriteria();
        criteria.andSmsChannelSignBatchIdIn(batchid);
        Integer count = smsChannelSignBatchMapper.deleteByExample(example);
        if (count > 0) {
            SmsChannelSignExample smsChannelSignExample = new SmsChannelSignExample();
            SmsChannelSignCriteria smsChannelSignCriteria = smsChannelSignExample.createCriteria();
            smsChannelSignCriteria.andSignBatchIdIn(batchid);
            smsChannelSignMapper.deleteByExample(smsChannelSignExample);
        }
        return count;
    }

    /**
     * 查询签名批次列表
     *
     * @return
     */
    public List<SmsChannelSignBatch> querySmsChannelSignBatchList() {
        SmsChannelSignBatchExample example = new SmsChannelSignBatchExample();
        return smsChannelSignBatchMapper.selectByExample(example);
    }

    /**
     * 根据批次id查询批次
     *
     * @param batchId
     * @return
     */
    public SmsChannelSignBatch querySmsChannelSignBatch(String batchId) {
        return smsChannelSignBatchMapper.selectByPrimaryKey(batchId);
    }

    /**
     * 根据名称查询批次
     *
     * @param name
     * @return
     */
    public List<SmsChannelSignBatch> querySmsChannelSignBatchByName(String name) {
        SmsChannelSignBatchExample example = new SmsChannelSignBatchExample();
        SmsChannelSignBatchCriteria criteria = example.createCriteria();
        criteria.andSignBatchNameEqualTo(name);
        return smsChannelSignBatchMapper.selectByExample(example);
    }

    /**
     * 根据批次id统计下面拥有的签名数量
     *
     * @param batchId
     * @return
     */
    public Integer getSignCount(String batchId) {
        SmsChannelSignExample example = new SmsChannelSignExample();
        SmsChannelSignCriteria criteria = example.createCriteria();
        criteria.andSignBatchIdEqualTo(batchId);
        return smsChannelSignMapper.selectByExample(example).size();
    }

    /**
     * 查询不在给定id列表中的签名批次
     *
     * @return
     */
    public List<SmsChannelSignBatch> querySmsChannelSignBatchListNotIn(List<String> batchId) {
        SmsChannelSignBatchExample example = new SmsChannelSignBatchExample();
        SmsChannelSignBatchCriteria criteria = example.createCriteria();
        if (batchId.size() > 0) {
            criteria.andSmsChannelSignBatchIdNotIn(batchId);
        }
        return smsChannelSignBatchMapper.selectByExample(example);
    }

    /**
     * 查询给定id列表中的签名批次
     *
     * @return
     */
    public List<SmsChannelSignBatch> querySmsChannelSignBatchListIn(List<String> batchId) {
        SmsChannelSignBatchExample example = new SmsChannelSignBatchExample();
        SmsChannelSignBatchCriteria criteria = example.createCriteria();
        if (batchId.size() > 0) {
            criteria.andSmsChannelSignBatchIdIn(batchId);
        }
        return smsChannelSignBatchMapper.selectByExample(example);
    }
}
