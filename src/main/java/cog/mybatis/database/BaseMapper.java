/*
 * Declares the standard single-table mapper calls. Each call is bound by a MyBatis provider
 * annotation to the same-named method of BaseSqlProvider, which builds the SQL when the call is
 * made. T is the record type, E the example type and K the primary-key type. Because it extends
 * PageMapper, CommonServices can page any such mapper through countByExample and selectByExample.
 */
package cog.mybatis.database;

import java.util.List;

import org.apache.ibatis.annotations.DeleteProvider;
import org.apache.ibatis.annotations.InsertProvider;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.SelectProvider;
import org.apache.ibatis.annotations.UpdateProvider;

/**
 * 单表 Mapper 的标准方法，SQL 由 BaseSqlProvider 按模型类生成
 */
public interface BaseMapper<T, E, K> extends PageMapper<T, E> {
	/**
	 * Redeclares PageMapper's countByExample to attach the provider annotation; selectByExample
	 * below is redeclared for the same reason.
	 */
	@SelectProvider(type = BaseSqlProvider.class, method = "countByExample")
	int countByExample(E example);

	@DeleteProvider(type = BaseSqlProvider.class, method = "deleteByExample")
	int deleteByExample(E example);

	@DeleteProvider(type = BaseSqlProvider.class, method = "deleteByPrimaryKey")
	int deleteByPrimaryKey(K key);

	@InsertProvider(type = BaseSqlProvider.class, method = "insert")
	int insert(T record);

	@InsertProvider(type = BaseSqlProvider.class, method = "insertSelective")
	int insertSelective(T record);

	@SelectProvider(type = BaseSqlProvider.class, method = "selectByExample")
	List<T> selectByExample(E example);

	@SelectProvider(type = BaseSqlProvider.class, method = "selectByPrimaryKey")
	T selectByPrimaryKey(K key);

	@UpdateProvider(type = BaseSqlProvider.class, method = "updateByExampleSelective")
	int updateByExampleSelective(@Param("record") T record, @Param("example") E example);

	@UpdateProvider(type = BaseSqlProvider.class, method = "updateByExample")
	int updateByExample(@Param("record") T record, @Param("example") E example);

	@UpdateProvider(type = BaseSqlProvider.class, method = "updateByPrimaryKeySelective")
	int updateByPrimaryKeySelective(T record);

	@UpdateProvider(type = BaseSqlProvider.class, method = "updateByPrimaryKey")
	int updateByPrimaryKey(T record);
}
