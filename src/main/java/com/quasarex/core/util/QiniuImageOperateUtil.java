package com.quasarex.core.util;

import com.quasarex.core.constant.ImageSize;

public class QiniuImageOperateUtil {

  public static String cutImage(String url){
    return cutImage(url, ImageSize.BASICAL_SIZE[0], ImageSize.BASICAL_SIZE[1], 50, 1);
  }

  public static String cutImage(String url, int width, int height){
    return cutImage(url, width, height, 50, 2);
  }

  public static String cutImage(String url, int width, int height, int quality, int cutType){
    if(StringUtil.isEmpty(url)){
      return "";
    }
    if (url.contains("http://")) {
      return url;
    }
    // The 160_160 rewrite runs before the parameter check, so even a URL that already has
    // parameters comes back with origin in place of 160_160.
    if(url.contains("160_160")){
      url = url.replace("160_160", "origin");
    }
    if(url.contains("?imageView2")){
      return url;
    }
    return url+"?imageView2/"+cutType+"/w/"+width+"/h/"+height+"/q/"+quality+"/format/jpg";
  }
}
