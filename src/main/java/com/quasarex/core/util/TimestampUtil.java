/*
 * Writes the current time as yyyyMMddHHmmss under the timestamp key in
 * src/main/resources/filters/filter-timestamp.properties. The project root is found by cutting the
 * classpath root path at its first "target". Nothing is written when that segment is missing or
 * starts the path, and any exception is logged rather than thrown.
 */
package com.quasarex.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimestampUtil {

  private static final Logger LOGGER = LoggerFactory.getLogger(TimestampUtil.class);

  public final static void refresh(){

    Properties pro = new Properties();
    try {
      SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
      pro.put("timestamp", format.format(new Date()));
      String path = new File(TimestampUtil.class.getResource("/").toURI()).getPath();
      if(path.indexOf("target") < 1){
        return;
      }
      path = path.substring(0, path.indexOf("target"))+"src/main/resources/filters/";
      // The file is loaded first so its other keys are kept when it is written back. Loading
      // overwrites the timestamp put above, which is why it is set again afterwards.
      FileInputStream is = new FileInputStream(new File(path + "filter-timestamp.properties"));
      try {
        pro.load(is);
      } finally {
        is.close();
      }
      if (pro.get("timestamp") == null) {
        pro.put("timestamp", format.format(new Date()));
      } else {
        pro.setProperty("timestamp", format.format(new Date()));
      }
      OutputStream os = new FileOutputStream(new File(
          path + "filter-timestamp.properties"));
      try {
        pro.store(os, "timestamp");
      } finally {
        os.close();
      }
    } catch (Exception e) {
      LOGGER.error("exception", e);
    }
  }

  public static void main(String[] args){
      refresh();
  }
}
