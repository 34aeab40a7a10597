/*
 * Maintains SMS content-template tags and template properties, whose keys are two-letter codes
 * from aa to zz. New codes come from getNextTempletTag or getNextTempletProperties, which start at
 * the current row count and probe the table until a free code appears, with
 * returnNewTagOrProperties turning each number into a code. The other methods are thin mapper
 * calls for search, lookup, selective insert and update, and batch delete. Removing a tag through
 * removeContentTempletTag also moves the templates that used it to a replacement tag.
 */
package cog.bengxiao.business.sms.services;

import cog.support.util.common.StringKit;

import com.zenribex.juliang.model.sms.model.SmsContentTemplet;
import com.zenribex.juliang.model.sms.model.SmsContentTempletProperties;
import com.zenribex.juliang.model.sms.model.SmsContentTempletTag;
import com.zenribex.juliang.model.sms.model.criteria.SmsContentTempletCriteria;
import com.zenribex.juliang.model.sms.model.criteria.SmsContentTempletPropertiesCriteria;
import com.zenribex.juliang.model.sms.model.criteria.SmsContentTempletTagCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsContentTempletExample;
import com.zenribex.juliang.model.sms.model.example.SmsContentTempletPropertiesExample;
import com.zenribex.juliang.model.sms.model.example.SmsContentTempletTagExample;
import com.zenribex.juliang.services.sms.mapper.SmsContentTempletMapper;
import com.zenribex.juliang.services.sms.mapper.SmsContentTempletPropertiesMapper;
import com.zenribex.juliang.services.sms.mapper.SmsContentTempletTagMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsTempletTagAndPropertiesServices {
	/**
	 * Alphabet for building codes, whose length of 26 gives 26 × 26 = 676 codes per round.
	 */
	private static String[] templetTag={"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z"};
	@Autowired
	private SmsContentTempletTagMapper smsContentTempletTagMapper;
	@Autowired
	private SmsContentTempletMapper smsContentTempletMapper;
	@Autowired
	private SmsContentTempletPropertiesMapper smsContentTempletPropertiesMapper;

	/**
	 * 查询标签列表
	 * 
	 * @param templetTagName
	 * @return
	 */
	public List<SmsContentTempletTag> queryContentTempletTagList(String templetTagName) {
		// Without a name the example stays empty and all tags are returned, otherwise the name
		// matches anywhere in the column.
		SmsContentTempletTagExample example=new SmsContentTempletTagExample();
		if(StringKit.isNotEmpty(templetTagName)){
			example.createCriteria().andTempletTagNameLike("%"+templetTagName+"%");
		}
		return smsContentTempletTagMapper.selectByExample(example);
	}
    /**
     * 查询内容模板标签map
     *  
     * @return
     */
    public Map<String,SmsContentTempletTag> queryContentTempletTagMap() {
        List<SmsContentTempletTag>  contentTempletTagList= smsContentTempletTagMapper.selectByExample(new SmsContentTempletTagExample());
        Map<String,SmsContentTempletTag>  contentTempletTagMap = new HashMap<>();
        for (SmsContentTempletTag tag : contentTempletTagList) {
            // Keyed by tag code, so a later row with the same code replaces an earlier one.
            contentTempletTagMap.put(tag.getTempletTag(),tag);
        }
        return contentTempletTagMap;
    }

	/**
	 * 根据主键，查询标签
	 * 
	 * @param templetTag
	 * @return
	 */
	public SmsContentTempletTag queryContentTempletTag(String templetTag) {
		return smsContentTempletTagMapper.selectByPrimaryKey(templetTag);
	}

	/**
	 * 修改标签
	 */
	public int updateContentTempletTag(SmsContentTempletTag smsContentTempletTag) {
		// Selective update, so only the non-null fields of the argument are written.
		return smsContentTempletTagMapper.updateByPrimaryKeySelective(smsContentTempletTag);
	}

	/**
	 * 新增标签
	 * 
	 * @param smsContentTempletTag
	 * @return
	 */
	public int addContentTempletTag(SmsContentTempletTag smsContentTempletTag) {
		return smsContentTempletTagMapper.insertSelective(smsContentTempletTag);
	}

	/**
	 * 标签递进
	 * @return
	 */
	public String getNextTempletTag() {
		// The row count is the first guess, and each probe is one primary-key select. With tags
		// aa, ac and ad (ab deleted) the count is 3, so the first probe gives ad, which exists,
		// and the next gives ae, which is free and returned.
		int count = smsContentTempletTagMapper.countByExample(new SmsContentTempletTagExample());
		// 删除过标签后数量会小于已用编号，跳过已存在的编号
		while (smsContentTempletTagMapper.selectByPrimaryKey(returnNewTagOrProperties(count)) != null) {
			count++;
		}
		return returnNewTagOrProperties(count);
	}

	/**
	 * 模板变量递进
	 * 
	 * @return
	 */
	public String getNextTempletProperties() {
		int count = smsContentTempletPropertiesMapper.countByExample(new SmsContentTempletPropertiesExample());
		// Same probing as for tags, run against the property table.
		while (smsContentTempletPropertiesMapper.selectByPrimaryKey(returnNewTagOrProperties(count)) != null) {
			count++;
		}
		return returnNewTagOrProperties(count);
	}

	/**
	 * Maps a number to a code whose first letter is count/26 and second is count%26, e.g. 27 gives
	 * b and b, so "bb", and 675 gives "zz". Numbers 676 to 1351 wrap to the same codes, so callers
	 * get a second pass over gaps below their starting count, and from 1352 on it throws.
	 */
	private String returnNewTagOrProperties(int count) {
		// 编号用到 zz 后从 aa 再找一轮空出的编号，一轮都已存在则编号用完
		if (count >= templetTag.length * templetTag.length * 2) {
			throw new IllegalStateException("两位字母编号已用完");
		}
		count = count % (templetTag.length * templetTag.length);
		if (count == 0) {
			return "aa";
		} else {
			int firstIndex = count / 26;
			int secondIndex = count % 26;
			// A remainder of 0 is index 0, which is "a", so 26 gives "ba". This branch returns the
			// same code the general branch would.
			if (secondIndex == 0) {
				return templetTag[firstIndex] + "a";
			} else {
				return templetTag[firstIndex] + templetTag[secondIndex];
			}
		}
	}

	/**
	 * 删除一个标签，并把使用该标签的模板改为新标签
	 * 
	 * @param removeTempletTagId
	 * @param newReplaceTag
	 */
	public int removeContentTempletTag(String removeTempletTagId, String newReplaceTag) {
		// The tag row is deleted first, then a separate update sets every template holding the old
		// tag to the new one. Only templetTag is set on updateData, so the selective update leaves
		// other columns alone. The returned number comes from the template update, not the delete.
		smsContentTempletTagMapper.deleteByPrimaryKey(removeTempletTagId);
		SmsContentTempletExample example = new SmsContentTempletExample();
		example.createCriteria().andTempletTagEqualTo(removeTempletTagId);
		SmsContentTemplet updateData = new SmsContentTemplet();
		updateData.setTempletTag(newReplaceTag);
		return smsContentTempletMapper.updateByExampleSelective(updateData, example);
	}

	/**
	 * 查询模板变量列表
	 * 
	 * @param templetPropertiesName
	 */
	public List<SmsContentTempletProperties> queryContentTempletPropertiesList(String templetPropertiesName) {
		SmsContentTempletPropertiesExample example=new SmsContentTempletPropertiesExample();
		if(StringKit.isNotEmpty(templetPropertiesName)){
			// Matches the property name anywhere, and an empty or null name returns all
			// properties.
			example.createCriteria().andPropertyNameLike("%"+templetPropertiesName+"%");
		}
		return smsContentTempletPropertiesMapper.selectByExample(example);
	}

	/**
	 * 根据templetPropertiesTag查询模板变量
	 * @param templetPropertiesTag
	 * @return
	 */
	public SmsContentTempletProperties queryContentTempletProperties(String templetPropertiesTag){
		return smsContentTempletPropertiesMapper.selectByPrimaryKey(templetPropertiesTag);
	}
	/**
	 * 根据templetPropertiesTag修改模板变量
	 */
	public int updateContentTempletProperties(SmsContentTempletProperties templetPropertiesTag){
		return smsContentTempletPropertiesMapper.updateByPrimaryKeySelective(templetPropertiesTag);
	}
	/**
	 * 添加模板变量
	 * @param templetPropertiesTag
	 * @return
	 */
	public int addContentTempletProperties(SmsContentTempletProperties templetPropertiesTag) {
		return smsContentTempletPropertiesMapper.insertSelective(templetPropertiesTag);
	}
	/**
	 * Despite the parameter name, this looks up the tag table by primary key.
	 */
	public SmsContentTempletTag selectByPropertyTag(String propertyTag){
		return smsContentTempletTagMapper.selectByPrimaryKey(propertyTag);
	}
	/**
	 * Deletes property rows, not tags, whose property tag is in the list, all in one statement.
	 */
	public int deleteSmsContentTempletTag(List<String> propertyTag){
		SmsContentTempletPropertiesExample example=new SmsContentTempletPropertiesExample();
		example.createCriteria().andPropertyTagIn(propertyTag);
		return smsContentTempletPropertiesMapper.deleteByExample(example);
	}
	public int deletetempletTag(List<String> templetTag){
		SmsContentTempletTagExample example=new SmsContentTempletTagExample();
		// Batch delete of tag rows by code, and unlike removeContentTempletTag it reassigns no
		// templates.
		example.createCriteria().andTempletTagIn(templetTag);
		return smsContentTempletTagMapper.deleteByExample(example);
	}
}
