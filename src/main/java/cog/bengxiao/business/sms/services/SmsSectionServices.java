/*
 * Stores number-section configurations and reads them back through a MyBatis example mapper, using
 * the shared paging service for the page view. Each method builds its own example or goes by
 * primary key, so no state is shared between calls.
 */
package cog.bengxiao.business.sms.services;

import cog.mybatis.database.services.ICommonServices;
import cog.support.util.common.StringKit;
import cog.support.util.common.model.DataPage;

import com.zenribex.juliang.model.sms.model.SmsSectionConfig;
import com.zenribex.juliang.model.sms.model.criteria.SmsSectionConfigCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsSectionConfigExample;
import com.zenribex.juliang.services.sms.mapper.SmsSectionConfigMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsSectionServices {
	@Autowired
	private SmsSectionConfigMapper smsSectionConfigMapper;
	@Autowired
	private ICommonServices iCommonServices;
	/**
	 * 
	 * @Description:(查询全部号段配置)
	 * @return: List<SmsSectionConfig>
	 *
	 */ 
	public List<SmsSectionConfig> getSmsSectionList() {
		return smsSectionConfigMapper.selectByExample(new SmsSectionConfigExample());
	}
	/**
	 * 
	 *@说明: 根据id查询实例
	 * @param sectionId
	 * @return SmsSectionConfig
	 */
	public SmsSectionConfig getSmsSectionConfig(String sectionId) {
		// The primary key is the id string as given, with no parsing.
		return smsSectionConfigMapper.selectByPrimaryKey(sectionId);
	}
	
	public List<SmsSectionConfig> getSmsSectionMobile(String smsSectionMobile) {
		SmsSectionConfigExample example = new SmsSectionConfigExample();
		SmsSectionConfigCriteria criteria = example.createCriteria();
		// This is an exact match on the section mobile, and every config with that value is
		// returned.
		criteria.andSectionMobileEqualTo(smsSectionMobile);
		return smsSectionConfigMapper.selectByExample(example);
	}
	/**
	 * 
	 *@说明: 根据id修改号段的信息
	 * @param updateSmsSection
	 * @return int
	 */
	public int updateSmsSection(SmsSectionConfig updateSmsSection) {
		// Only the entity's non-null fields are written, matched by its primary key.
		return smsSectionConfigMapper.updateByPrimaryKeySelective(updateSmsSection);
	}
	
	/**
	 * 
	 *@说明: 插入
	 * @param insertSmsSection
	 * @return int
	 */
	public int insertSmsSection(SmsSectionConfig insertSmsSection) {
		// A selective insert leaves null fields out of the statement, so those columns take their
		// defaults.
		return smsSectionConfigMapper.insertSelective(insertSmsSection);
	}

	/** 
	 *@说明: 根据主键删除 
	 * @param sectionId
	 * @return int
	 */
	public int removeSmsSection(String sectionId) {
		return smsSectionConfigMapper.deleteByPrimaryKey(sectionId);
	}
	
	public DataPage<SmsSectionConfig> getSmsSectionConfigPage(int pageNo, int pageSize, SmsSectionConfig smsSectionConfig) {
		SmsSectionConfigExample smsSectionConfigExample = new SmsSectionConfigExample();
		SmsSectionConfigCriteria smsSectionConfigCriteria = smsSectionConfigExample.createCriteria();
		if(StringKit.isNotEmpty(smsSectionConfig.getSectionName())) {
			// This is a contains match on section name; a null or empty name pages over all
			// configs, and no order is set.
			smsSectionConfigCriteria.andSectionNameLike("%"+smsSectionConfig.getSectionName()+"%");
		}
		// The shared service does the counting and slicing into the page, using the config mapper.
		return iCommonServices.queryForDataPage(pageNo, pageSize, smsSectionConfigExample, smsSectionConfigMapper);
	}
	
}
