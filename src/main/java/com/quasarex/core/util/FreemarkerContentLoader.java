/*
 * Renders FreeMarker templates from a template_content directory under the classpath root into
 * strings. getInstance creates one shared loader on first use and returns it afterwards.
 * getContent looks up a template by file name, merges it with a parameter map and returns the
 * resulting text.
 */
package com.quasarex.core.util;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;

public class FreemarkerContentLoader {

	private Configuration cfg;
	private static FreemarkerContentLoader instance;

	public static FreemarkerContentLoader getInstance(){
		if(instance == null){
			// getPath of the classpath root already ends in a slash, so this string holds a
			// doubled separator before template_content.
			String templateContentDir = FreemarkerContentLoader.class.getResource("/").getPath() + "/template_content";
			instance = new FreemarkerContentLoader(templateContentDir);
		}
		return instance;
	}

	public static void main(String[] args) {
		System.out.println(System.getProperty("user.dir"));
	}
	public FreemarkerContentLoader(String templateContentDir) {
		this.cfg = new Configuration();
		try {
			// A failure to set the directory is only printed; the constructor still returns a
			// loader.
			cfg.setDirectoryForTemplateLoading(new File(templateContentDir));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns an empty string on any failure, such as a missing template or a processing error, so
	 * callers cannot tell that from a template that renders to nothing.
	 */
	public String getContent(Map<String, Object> paramMap,
			String ftlFile) {
		try {
			Template template = cfg.getTemplate(ftlFile);
			StringWriter sw=new StringWriter();
			template.process(paramMap, sw);
			String str = sw.getBuffer().toString();
			sw.close();
			return str;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

}
