/*
 * Manages stored screening words: paged and filtered lookups, single and bulk inserts, deletes and
 * status changes, all built on generated mapper criteria. Paged queries go through the common
 * paging service with the extended mapper, while plain reads and writes use the basic mapper. Bulk
 * import gives each new word a fresh UUID and status 2, and it keeps going when a single insert
 * fails.
 */
package cog.bengxiao.business.sms.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.extend.sms.SmsScreeningWordsExtend;
import com.zenribex.juliang.model.sms.model.SmsScreeningWords;
import com.zenribex.juliang.model.sms.model.criteria.SmsScreeningWordsCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsScreeningWordsExample;
import com.zenribex.juliang.services.extend.mapper.sms.SmsScreeningWordsExtendMapper;
import com.zenribex.juliang.services.sms.mapper.SmsScreeningWordsMapper;

import java.time.LocalDateTime;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScreeningWordsServices {

    private Logger logger = LoggerFactory.getLogger(ScreeningWordsServices.class);

    @Autowired
    private SmsScreeningWordsMapper smsScreeningWordsMapper;

    @Autowired
    private SmsScreeningWordsExtendMapper smsScreeningWordsExtendMapper;

    @Autowired
    private ICommonServices iCommonServices;


    public DataPage<SmsScreeningWordsExtend> queryWordsByDataPage(int pageNo, int pageSize, SmsScreeningWords smsScreeningWords) {
        SmsScreeningWordsExample example = new SmsScreeningWordsExample();
        SmsScreeningWordsCriteria criteria = example.createCriteria();
        // A null, zero or negative status means no status filter, so status 0 returns words of
        // every status.
        if (smsScreeningWords.getWordsStatus() != null && smsScreeningWords.getWordsStatus() > 0) {
            criteria.andWordsStatusEqualTo(smsScreeningWords.getWordsStatus());
        }
        if (StringKit.isNotEmpty(smsScreeningWords.getWordsValue())) {
            // Wraps the text in SQL LIKE wildcards for a substring match. For example, "ad"
            // matches both "bad" and "adapt", and any % or _ in the input also acts as a wildcard.
            criteria.andWordsValueLike("%" + smsScreeningWords.getWordsValue() + "%");
        }
        return iCommonServices.queryForDataPage(pageNo, pageSize, example, smsScreeningWordsExtendMapper);
    }


    public SmsScreeningWords querySmsScreeningWordsById(String screeningWordsId) {
        return smsScreeningWordsMapper.selectByPrimaryKey(screeningWordsId);
    }

    public List<SmsScreeningWords> querySmsScreeningWordsByIdList(List<String> screeningWordsId) {
        SmsScreeningWordsExample example = new SmsScreeningWordsExample();
        example.createCriteria().andWordsIdIn(screeningWordsId);
        return smsScreeningWordsMapper.selectByExample(example);
    }

    public List<SmsScreeningWords> queryScreeningWordsResult(String wordsValue) {
        SmsScreeningWordsExample example = new SmsScreeningWordsExample();
        // Matches the word text exactly, unlike the substring match used by the paged query.
        example.createCriteria().andWordsValueEqualTo(wordsValue);
        return smsScreeningWordsMapper.selectByExample(example);
    }


    public int insertScreeningWords(SmsScreeningWords smsScreeningWords) {
        return smsScreeningWordsMapper.insert(smsScreeningWords);
    }


    public int insertScreeningWordsByList(List<String> wordsList, String actionUser, String importMark) {
        int returnResult = 0;
        // Blank entries are skipped, and each insert runs in its own try, so a failing row is
        // logged and the rest are still inserted. The return value counts only rows actually
        // inserted: 5 entries with one blank and one failure give 3.
        for (String wordsValue : wordsList) {
            if (StringKit.isNotEmpty(wordsValue)) {
                try {
                    SmsScreeningWords ssw = new SmsScreeningWords();
                    ssw.setActionUser(actionUser);
                    ssw.setCreateTime(LocalDateTime.now());
                    ssw.setRemark(importMark);
                    ssw.setWordsId(StringKit.getUUId());
                    // Every imported word starts in status 2 and shares the given user and import
                    // mark as actionUser and remark.
                    ssw.setWordsStatus(2);
                    ssw.setWordsValue(wordsValue);
                    returnResult += smsScreeningWordsMapper.insert(ssw);
                } catch (Exception ex) {
                    logger.info("导入屏蔽词出现异常，{}", ex);
                }
            }
        }

        return returnResult;
    }


    public int removeByList(List<String> wordsIdList) {
        SmsScreeningWordsExample example = new SmsScreeningWordsExample();
        example.createCriteria().andWordsIdIn(wordsIdList);
        return smsScreeningWordsMapper.deleteByExample(example);
    }

    public int removeById(String wordsId) {
        return smsScreeningWordsMapper.deleteByPrimaryKey(wordsId);
    }

    public int updateScreeningWords(List<String> wordsIdList, Integer wordsStatus) {
        SmsScreeningWords ssw = new SmsScreeningWords();
        ssw.setWordsStatus(wordsStatus);

        SmsScreeningWordsExample example = new SmsScreeningWordsExample();
        example.createCriteria().andWordsIdIn(wordsIdList);
        // The selective update writes only the non-null status, so every other column of the
        // listed rows keeps its stored value.
        return smsScreeningWordsMapper.updateByExampleSelective(ssw, example);
    }


}
