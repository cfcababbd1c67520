/*
 * Verifies that makeCommonExcel writes an .xls file into the excelmaker bundle's store_path
 * directory and returns its absolute path. It then reads the file back with POI to check the
 * title, header and data rows, and how each value type was stored.
 */
package com.belvetia.excel;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.ResourceBundle;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellType;
import org.junit.Test;

public class ExcelUtilsTest {

	@Test
	public void exportsTitleHeadersAndTypedRows() throws Exception {
		ExcelData data = new ExcelData();
		ExcelRow first = new ExcelRow();
		first.getData().addAll(Arrays.<Object>asList(7, "ant", null, "bee", 2.5));
		ExcelRow second = new ExcelRow();
		second.getData().addAll(Arrays.<Object>asList(8, 9L));
		data.getRows().add(first);
		data.getRows().add(second);
		String path = ExcelUtils.makeCommonExcel("Stock", Arrays.asList("a", "b", "c", "d", "e"), data);

		File file = new File(path);
		File store = new File(ResourceBundle.getBundle("excelmaker").getString("store_path"));
		assertTrue(file.isAbsolute() && file.isFile() && path.endsWith(".xls"));
		assertEquals(store.getAbsoluteFile(), file.getParentFile());
		// A second export with the same title must return a different path.
		assertNotEquals(path, ExcelUtils.makeCommonExcel("Stock", new String[] {"a"}, data));

		try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(file))) {
			HSSFSheet sheet = wb.getSheet("Stock");
			assertEquals("Stock", sheet.getRow(0).getCell(0).getStringCellValue());
			assertEquals(1, sheet.getNumMergedRegions());
			// Five headers are given, yet the merge checked here spans only columns A to D.
			assertEquals("A1:D1", sheet.getMergedRegion(0).formatAsString());
			assertEquals("e", sheet.getRow(1).getCell(4).getStringCellValue());
			// Data begins at row index 2, after the title row 0 and the header row 1.
			HSSFRow row = sheet.getRow(2);
			assertEquals(7, row.getCell(0).getNumericCellValue(), 0);
			assertEquals(CellType.STRING, row.getCell(1).getCellType());
			assertEquals("ant", row.getCell(1).getStringCellValue());
			// A null value is read back as an empty string cell.
			assertEquals("", row.getCell(2).getStringCellValue());
			assertEquals("bee", row.getCell(3).getStringCellValue());
			assertEquals("2.5", row.getCell(4).getStringCellValue());
			assertEquals(CellType.NUMERIC, sheet.getRow(3).getCell(0).getCellType());
			assertEquals("9", sheet.getRow(3).getCell(1).getStringCellValue());
			// Last index 3 counts title, header and two data rows.
			assertEquals(3, sheet.getLastRowNum());
		}
	}

}
