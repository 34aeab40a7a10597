/*
 * Page state for one query: the caller's page number and size, plus the total rows and pages set
 * by initPageInfo. From these, getBegin and getEnd give the limit offset and the row count. The
 * defaults are page 1 of size 10 with an empty list.
 */
package cog.support.util.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页数据：页码从 1 开始，begin/end 为 limit 的起始行与行数
 */
public class DataPage<T> {
	private int pageNo = 1;
	private int pageSize = 10;
	private int totalCount;
	private int totalPageCount;
	private List<T> listData = new ArrayList<T>();

	public DataPage() {
	}

	public DataPage(int pageNo) {
		this.pageNo = pageNo;
	}

	public DataPage(int pageNo, int pageSize) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	public void initPageInfo(int totalCount) {
		this.totalCount = totalCount;
		// Ceiling division: 21 rows at size 10 give (21 + 9) / 10 = 3 pages. A page size of 0
		// throws ArithmeticException, and a later setPageSize does not recompute the total.
		this.totalPageCount = (totalCount + pageSize - 1) / pageSize;
	}

	public int getBegin() {
		return (pageNo - 1) * pageSize;
	}

	public int getEnd() {
		return pageSize;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getTotalPageCount() {
		return totalPageCount;
	}

	public List<T> getListData() {
		return listData;
	}

	public void setListData(List<T> listData) {
		this.listData = listData;
	}
}
