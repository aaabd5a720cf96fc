package com.google.appinventor.components.runtime;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

/**
 * Stand-in for the runtime's Spreadsheet, which reads the tables of an online base: here table T
 * is the file T.csv in the folder that the system property airtable.dir names (stubs/airtable by
 * default), its first row the column names, among them id and createdTime.
 */
public class Spreadsheet implements Component {
   private String table;

   public Spreadsheet(ComponentContainer container) {
   }

   public void TableName(String table) {
      this.table = table;
   }

   // Fires GotColumn with the column's non-blank cells, or 404 and nothing where the table or
   // the column is missing.
   public void GetColumn(String column) {
      List<String> values = new ArrayList<>();
      List<String> rowIds = new ArrayList<>();
      List<String> createdTimes = new ArrayList<>();
      int responseCode = 404;
      File file = new File(System.getProperty("airtable.dir", "stubs/airtable"), table + ".csv");
      try (CSVParser rows = CSVFormat.DEFAULT.builder().setHeader().get()
            .parse(new FileReader(file, StandardCharsets.UTF_8))) {
         if (rows.getHeaderMap().containsKey(column)) {
            responseCode = 200;
            for (CSVRecord row : rows) {
               if (!row.get(column).isBlank()) {
                  values.add(row.get(column));
                  rowIds.add(row.get("id"));
                  createdTimes.add(row.get("createdTime"));
               }
            }
         }
      } catch (IOException e) {
         // no such table
      }
      GotColumn(responseCode, values, rowIds, createdTimes);
   }

   public void GotColumn(int responseCode, List<String> values, List<String> rowIds, List<String> createdTimes) {
      EventDispatcher.dispatchEvent(this, "GotColumn", responseCode, values, rowIds, createdTimes);
   }
}
