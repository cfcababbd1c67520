/*
 * Builds an .xls workbook from a title, column headers and ExcelData rows, saves it under a random
 * UUID name in the directory named by the "excelmaker" bundle's store_path, and returns the
 * absolute path. Row 0 holds the title, row 1 the headers, and data starts at row 2.
 */
package com.belvetia.excel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.ResourceBundle;
import java.util.UUID;

import org.apache.commons.io.IOUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;

public class ExcelUtils {
	
	/**
	 * Converts the list to an array and delegates to the array overload.
	 */
	public static String makeCommonExcel(String title,List<String> cols,ExcelData data) throws Exception{
		return makeCommonExcel(title, cols.toArray(new String[0]), data);
	}

	public static String makeCommonExcel(String title, String[] cols,ExcelData data) throws Exception {
		HSSFWorkbook wb = new HSSFWorkbook();
		HSSFSheet sheet = wb.createSheet(title);
		HSSFRow row = sheet.createRow(0);
		HSSFCell cell = row.createCell(0);
		cell.setCellValue(title);
		
		// Title cell spans the first four columns
		sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, 3));
		
		HSSFRow headerRow = sheet.createRow(1);
		for (int i = 0; i < cols.length; i++) {
			headerRow.createCell(i).setCellValue(cols[i]);
		}
        
        // Data row i goes to sheet row 2+i, so the first data row lands just under the header row.
        for(int i=0;i<data.getRows().size();i++){
        	ExcelRow _row = data.getRows().get(i);
        	HSSFRow row_d = sheet.createRow(2+i);
        	for(int j=0;j<_row.getData().size();j++){
        		Object d = _row.getData().get(j);
        		// Nulls become empty text, Integers are stored as numbers, and any other
        		// non-String value is written as its toString text.
        		if(d == null){
        			row_d.createCell(j).setCellValue("");
        		}else if(d instanceof Integer){
        			row_d.createCell(j).setCellValue((Integer)d);
        		}else if(d instanceof String){
        			row_d.createCell(j).setCellValue((String)d);
        		}else{
        			row_d.createCell(j).setCellValue(d.toString());
        		}
        	}
        }
		
		
		String uuid = UUID.randomUUID().toString();
		ResourceBundle rb = ResourceBundle.getBundle("excelmaker");
		File exportStore = new File(rb.getString("store_path"));
		// mkdirs creates any missing parent directories.
		exportStore.mkdirs();
		OutputStream output = null;
		String filePath = exportStore.getAbsolutePath() + File.separator + uuid + ".xls";
		try {
			File exportFile = new File(filePath);
			output = new FileOutputStream(exportFile);
			wb.write(output);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// closeQuietly also accepts a null stream, left that way when opening the file fails.
			IOUtils.closeQuietly(output);
			wb.close();
		}
		return filePath;
	}

}
