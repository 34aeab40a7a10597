/*
 * Keeps intercept tags, each stored under a two-letter code with a display name, and hands out the
 * next free code. getNextTempletTag starts from the row count and walks forward. It turns each
 * number into a code through returnNewTagOrProperties and probes the table by primary key until a
 * code is free. The other methods are example-based queries, inserts, selective updates and
 * deletes on the same mapper, plus a code-to-name map.
 */
package cog.bengxiao.business.sms.services;

import cog.support.util.common.StringKit;

import com.zenribex.juliang.model.sms.model.SmsMobileInterceptTag;
import com.zenribex.juliang.model.sms.model.criteria.SmsMobileInterceptTagCriteria;
import com.zenribex.juliang.model.sms.model.example.SmsMobileInterceptTagExample;
import com.zenribex.juliang.services.sms.mapper.SmsMobileInterceptTagMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmsMobileInterceptTagService {
	/**
	 * The letters are indexed 0..25; a length of 26 gives 26*26 = 676 codes per round.
	 */
	private static String[] templetTag = { "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o",
			"p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z" };

	@Autowired
	private SmsMobileInterceptTagMapper smsMobileInterceptTagMapper;
	

	/**
	 * 
	 * @说明: @param templetTagName 查询条件 @return List<SmsMobileInterceptTag>
	 */
	public List<SmsMobileInterceptTag> queryList(String templetTagName) {
		SmsMobileInterceptTagExample example = new SmsMobileInterceptTagExample();
		SmsMobileInterceptTagCriteria criteria = example.createCriteria();
		if (StringKit.isNotEmpty(templetTagName)) {
			// This is a contains match on name; a null or empty name adds no condition and returns
			// all tags.
			criteria.andInterceptTagNameLike("%" + templetTagName + "%");
		}
		return smsMobileInterceptTagMapper.selectByExample(example);
	}

	/**
	 * 
	 * @说明: @param key @return SmsMobileInterceptTag
	 */
	public SmsMobileInterceptTag queryPrimaryKey(String key) {
		return smsMobileInterceptTagMapper.selectByPrimaryKey(key);
	}
	

	/**
	 * 
	 * @说明: @param name 名称 @return List<SmsMobileInterceptTag>
	 */
	public List<SmsMobileInterceptTag> queryNameList(String name) {
		SmsMobileInterceptTagExample example = new SmsMobileInterceptTagExample();
		SmsMobileInterceptTagCriteria criteria = example.createCriteria();
		// This is an exact name match, unlike the contains match in queryList.
		criteria.andInterceptTagNameEqualTo(name);
		return smsMobileInterceptTagMapper.selectByExample(example);
	}

	/**
	 * 
	 * @说明: @param smsMobileInterceptTag 修改实例 @return Integer
	 */
	public Integer updateSmsMobileInterceptTag(SmsMobileInterceptTag smsMobileInterceptTag) {
		return smsMobileInterceptTagMapper.updateByPrimaryKeySelective(smsMobileInterceptTag);
	}

	/**
	 * 
	 * @说明: @param smsMobileInterceptTag 插入实例 @return Integer
	 */
	public Integer insertSmsMobileInterceptTag(SmsMobileInterceptTag smsMobileInterceptTag) {
		return smsMobileInterceptTagMapper.insert(smsMobileInterceptTag);
	}

	/**
	 * 
	 * @说明: @return String 获取下一个标识编号
	 */
	public String getNextTempletTag() {
		// Example: aa was deleted, leaving ab, ac and ad, so the count is 3. Number 3 gives ad,
		// which exists, so the loop tries 4 and returns ae.
		int count = smsMobileInterceptTagMapper.countByExample(new SmsMobileInterceptTagExample());
		// 删除过标识后数量会小于已用编号，跳过已存在的编号
		while (smsMobileInterceptTagMapper.selectByPrimaryKey(returnNewTagOrProperties(count)) != null) {
			count++;
		}
		return returnNewTagOrProperties(count);
	}

	/**
	 * 
	 * @说明: 根据已有数量返回两位字母编号 @return String 返回编号
	 */
	private String returnNewTagOrProperties(int count) {
		// 编号用到 zz 后从 aa 再找一轮空出的编号，一轮都已存在则编号用完
		if (count >= templetTag.length * templetTag.length * 2) {
			throw new IllegalStateException("两位字母编号已用完");
		}
		// Numbers wrap after 676, so 676 maps back to aa for the second round and 1351 is the last
		// number allowed.
		count = count % (templetTag.length * templetTag.length);
		if (count == 0) {
			return "aa";
		} else {
			// The number is read as two base-26 digits: 1 gives ab, 27 gives bb and 675 gives zz.
			int firstIndex = count / 26;
			int secondIndex = count % 26;
			// A zero second digit gives the same result as the general case, e.g. 26 gives ba.
			if (secondIndex == 0) {
				return templetTag[firstIndex] + "a";
			}
			return templetTag[firstIndex] + templetTag[secondIndex];
		}

	}

	/**
	 *  
	 * @说明: 生成标识到名称的map @return Map<String,Object>
	 */
	public Map<String, Object> getMap() {
		Map<String, Object> tagMap = new HashMap<>();
		List<SmsMobileInterceptTag> smsMobileInterceptTagList = smsMobileInterceptTagMapper.selectByExample(new SmsMobileInterceptTagExample());
		for (SmsMobileInterceptTag smsMobileInterceptTag : smsMobileInterceptTagList) {
			// Keys are tag codes and values are names; a repeated code keeps the last row read.
			tagMap.put(smsMobileInterceptTag.getMobileInterceptTag(), smsMobileInterceptTag.getInterceptTagName());
		}
		return tagMap;
	}

	/** 
	 *@说明: 根据标识删除 @param mobileInterceptTag @return int
	 */
	public int deleteByTag(List<String> mobileInterceptTag) {
		SmsMobileInterceptTagExample example = new SmsMobileInterceptTagExample();
		SmsMobileInterceptTagCriteria criteria = example.createCriteria();
		// Deletes every tag whose code is in the list and returns the number of rows removed.
		criteria.andMobileInterceptTagIn(mobileInterceptTag);
		return smsMobileInterceptTagMapper.deleteByExample(example);
	}

}
