package com.belvetia.excel;

import java.util.ArrayList;
import java.util.List;

/**
 * The cell values of one data row, in column order; a value may be null.
 */
public class ExcelRow {

	private List<Object> data = new ArrayList<Object>();

	/**
	 * Returns the list itself; callers add cells to it directly.
	 */
	public List<Object> getData() {
		return data;
	}

}
