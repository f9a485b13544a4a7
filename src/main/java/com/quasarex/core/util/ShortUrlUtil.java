/*
 * Shortens a link by adding URL-encoded parameters and sending the long URL by GET to a short-link
 * service. The JSON array reply is parsed with Gson and the first url_short is returned. On any
 * exception the stack trace is printed and the long URL built so far is returned instead.
 */
package com.quasarex.core.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public class ShortUrlUtil {
  private static final String generateShortLink = "http://api.t.sina.com.cn/short_url/shorten.json";

  public static String formatToShortUrl(String url, String paras){
    try {
      // A URL without ? gets one; if it has one, & joins the new parameters unless the URL already
      // ends in ? or &.
      if(!url.contains("?")){
          url += "?";
      } else if(StringUtil.isNotEmpty(paras) && !url.endsWith("?") && !url.endsWith("&")){
          url += "&";
      }
      url += StringUtil.isNotEmpty(paras) ? StringUtil.encoder(paras) : paras;
      String res = HttpRequest.sendGet(generateShortLink , "source=YOUR_APP_KEY&url_long="+url);
      List<Map<String,String>> replies = new Gson().fromJson(res,
          new TypeToken<List<Map<String, String>>>() {
          }.getType());
      url = replies.get(0).get("url_short");
    }catch (Exception e){
      e.printStackTrace();
    }
    return url;
  }

  public static void main(String[] str){
    System.out.println(formatToShortUrl("http://shop.example/api/deal-redeem", "orderId=30004715&venueName=Sample%20Venue&userId=%23sampleUserId"));
  }

}
