/*
 * Builds two rows of mixed values, one holding null, and prints the result of exporting them as an
 * "Orders" sheet with three headers.
 */
import java.util.Arrays;

import com.belvetia.excel.ExcelData;
import com.belvetia.excel.ExcelRow;
import com.belvetia.excel.ExcelUtils;

public class Example {

	public static void main(String[] args) throws Exception {
		ExcelData data = new ExcelData();
		for (Object[] values : new Object[][] {{1, "Pen", 2.5}, {2, null, 40L}}) {
			ExcelRow row = new ExcelRow();
			// addAll copies the values into the row's own list, in column order.
			row.getData().addAll(Arrays.asList(values));
			data.getRows().add(row);
		}
		System.out.println(ExcelUtils.makeCommonExcel("Orders", new String[] {"No", "Item", "Price"}, data));
	}

}
