/*
 * Writes a string to a file as UTF-8 and creates the directory first when it is missing. Errors
 * are logged, not thrown, so the caller cannot tell whether the write succeeded.
 */
package com.quasarex.core.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileUtil {
	private static final Logger LOGGER = LoggerFactory.getLogger(FileUtil.class);
	public static void writeFile(String path,String fileName,String content){

		OutputStream outputStream = null;
		Writer writer = null;
		try {
			File dir = new File(path);
			if(!dir.exists()){
				dir.mkdirs();
			}
			// The file path is plain concatenation, so path must end with a separator. For
			// example, "out" plus "a.txt" opens "outa.txt" while the directory created is "out".
			outputStream = new BufferedOutputStream(new FileOutputStream(path+fileName));
			writer = new OutputStreamWriter(outputStream,"utf-8");
			writer.write(content);
			// This flush pushes the writer's buffered characters through before the finally block,
			// which closes the underlying stream ahead of the writer.
			writer.flush();
		} catch (Exception e) {
			LOGGER.error("exception", e);
		}finally{
			try {
				if(null != outputStream){
					outputStream.close();
				}
				if(null != writer){
					writer.close();
				}
			} catch (Exception e) {
				LOGGER.error("exception", e);
			}
		}
	}
}
