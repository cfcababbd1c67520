package com.belvetia.excel;

import java.util.ArrayList;
import java.util.List;

/**
 * The data rows of an export, in sheet order.
 */
public class ExcelData {

	/**
	 * getRows hands out this list itself, so callers fill it directly.
	 */
	private List<ExcelRow> rows = new ArrayList<ExcelRow>();

	public List<ExcelRow> getRows() {
		return rows;
	}

}
