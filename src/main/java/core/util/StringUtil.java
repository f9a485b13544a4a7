/*
 * Static helpers for strings. They join JSON object texts, escape quotes, build and encode URL
 * query text, and check for null or blank values. They also make random digit strings, cut text by
 * an estimated byte width, and mask phone and card numbers. The two review parsers turn highlight
 * markup from the server into colored bold spans. Most emptiness checks go through isEmpty, which
 * counts null and whitespace-only toString() results as empty. The two review parsers share one
 * algorithm and differ only in their trimming thresholds. The only shared state is one Random
 * instance.
 */
package core.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.quasarex.R;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicApplication;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 处理字符串空,转义等通用方法
 */
public class StringUtil {
    /**
     * Joins two JSON object texts into one object. It cuts the first text before its last '}',
     * adds a comma, then adds the second text minus its first character. Example: {"a":1} and
     * {"b":2} give {"a":1,"b":2}. If only the first text has braces, it is returned alone. If the
     * first has none, the second is returned unchanged, and a null second becomes the text "null"
     * through string concatenation.
     */
    public static String combineJsonString(String jsonString1,String jsonString2){
        String combinedString="";
        if(jsonString1!=null&&jsonString1.indexOf("}")!=-1&&jsonString1.indexOf("{")!=-1) {
            if(jsonString2!=null&&jsonString2.indexOf("}")!=-1&&jsonString2.indexOf("{")!=-1) {
                // 去掉jsonString1的最后一个'}'和jsonString2的第一个'{'后拼接
                int positionLastBrace=jsonString1.lastIndexOf("}");
                // The second string's first character is dropped whatever it is, so the result is
                // well formed only when that string starts with '{'.
                combinedString+=jsonString1.substring(0, positionLastBrace)+","+jsonString2.substring(1);
            }else{
                combinedString+=jsonString1;
            }
        }else{
            combinedString+=jsonString2;
        }
        return combinedString;
    }
    
    /**
     * 将输入框填写的值加入转义字符
     * @param val
     * @return
     */
    public static String filter(String val) {
        if (val == null)
            return "";
        // In the replacement text, the doubled backslash means a literal backslash. Each quote
        // therefore gains one backslash before it: it's becomes it\'s, and a double quote becomes
        // \".
        val = val.replaceAll("\'", "\\\\\'");
        val = val.replaceAll("\"", "\\\\\"");
        return val;
    }

    /**
     * GET请求的URL后面会跟着一长串的请求的参数，将Map类型的表单参数转换成String
     * 
     * @return 以String形式串联起来的表单参数
     */
    public static String toParamString(Map<String, String> map) {
        // The result always starts with "?" and each pair adds "&key=value", so {a="1 2"} gives
        // "?&a=1+2". Keys are not encoded. A null map gives just "?". An exception during
        // encoding, such as one from a null value, ends the loop and keeps the pairs built so far.
        String param = "?";
        if (map != null) {
            try {
                for (String key : map.keySet()) {
                	param += "&" + key + "=" + URLEncoder.encode(map.get(key), "UTF-8");
                }
            } catch (Exception e) {
                System.out.println("no handle execption");
            }
        }
        return param;
    }

    /**
     * @param param
     *            要编码的String
     * @return 编码成UTF-8之后的String
     */
    public static String encodeString(String param) {
        if (isEmpty(param))
            return "";
        // Spaces become %20 first. The encoder then turns each '%' into %25, so a space ends as
        // %2520, and the step after the encode turns it back into %20. Example: "a b" goes to
        // "a%20b", then "a%2520b", then "a%20b". A literal "%20" already in the input also comes
        // out as %20.
        if (param.contains(" ")) {
            param = param.replaceAll(" ", "%20");
        }
        try {
            String resultStr = URLEncoder.encode(param,"UTF-8");
            if (resultStr.contains("%2520"))
            {
            resultStr=resultStr.replaceAll("%2520", "%20");

            }
            return resultStr;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
         
            return "";
        }      
        }

    /**
     * 获取用户的基本信息
     * 
     * @param context
     *            上下文对象
     * @return 用户信息
     */
    public static String getUserInfo(Context context) {
        String lang = "en-us";
        String appVersion = "3.0.0";
        SPUtil mSPUtil = SPUtil.getInstance(context);
        lang = mSPUtil.getValue("lang", lang);
        appVersion = mSPUtil.getValue("appver", appVersion);
        // The returned text comes only from AccountUtil.getUserInfo(); the context is used just
        // for the two preference reads above.
        return AccountUtil.getUserInfo();
    }

    /**
     * 过滤字符串中的null值
     * 
     * @param str
     * @return
     */
    private static String filterString(String str) {
        if (null == str) {
            return "";
        }
        return str.trim();
    }

    /**
     * 过滤null值
     * 
     * @param integer
     * @return
     */
    private static Integer filterInteger(Integer integer) {
        if (null == integer)
            return 0;
        return integer;
    }

    /**
     * 判断是否有效的字符(非空，非默认值)
     * 
     * @param str
     *            String
     * @param defaultValue
     *            默认String
     * @return 是否有效
     */
    public static boolean validateString(String str, String defaultValue) {
        // The blank check uses the trimmed value, but the default is compared against the
        // untrimmed str. So " x " with default "x" counts as valid.
        if (isEmpty(filterString(str)))
            return false;
        if (str.equals(defaultValue))
            return false;
        return true;
    }

    /**
     * 判断是否有效的字符(非空，非默认值)
     * 
     * @param str
     *            Object
     * @param defaultValue
     *            默认String
     * @return 是否有效
     */
    public static boolean validateString(Object str, String defaultValue) {
        // Equality follows the object's own equals, so Integer 0 against default "0" is not equal
        // and counts as valid.
        if (isEmpty(str))
            return false;
        if (str.equals(defaultValue))
            return false;
        return true;
    }
    
    /**
     *字符串转义null值方法2
     * @param str
     * @return
     */
    public static String valueOfNoNull(Object str){
    	if(str!=null){
    		return	str.toString();
    	}else{
    		return "";
    	}
    	
    }

    /**
     * 判断str在转换为String类型之后是否为空
     * 
     * @param str
     * @return true:如果str的String类型为空
     */
    public static boolean isEmpty(Object str) {
        // The object's toString() is trimmed first, so "  " and a StringBuilder holding only tabs
        // both count as empty.
        if (str == null || str.toString().trim().length() == 0)
            return true;
        return false;
    }
    public static boolean isJsonEmpty(String str) {
        // The "null" test ignores case but not surrounding blanks: "NULL" counts as empty, while "
        // null" does not.
        if (str == null || str.trim().length() == 0 || "null".equals(str.toLowerCase()))
            return true;
        return false;
    }
    
    
    /**
     * 过滤空格,换行，制表符
     * @param content
     * @return
     */
    public static String filterBlankTag(String content){
        String dest="";
        if (content!=null) {
            // The \s* alternative already covers tabs, CR and LF. Every whitespace run is removed,
            // so "a b\tc\n" becomes "abc". A null input gives "".
            Pattern p=Pattern.compile("\\s*|\t|\r|\n");
            Matcher m=p.matcher(content);
            dest=m.replaceAll("");
        }
        return dest;
        }
    
    /**
     * 生成指定长度的数字串
     * @return
     */
	public static String makeRandom(int len){
		// Each position is an independent digit from 0 to 9, so leading zeros are possible and the
		// result is not always a number of len digits. A len of zero or less gives "".
		StringBuffer sb = new StringBuffer();
		for(int i =0;i<len;i++){
			sb.append( DEFULT_RANDOM.nextInt(10));
		}
		return sb.toString();
	}
	
	/**
	 * Static initializers run when the class loads, before any call, so declaring this after
	 * makeRandom is fine. All calls share this one generator.
	 */
	private static final Random DEFULT_RANDOM = new Random();
	
    /**
     * 按照字节截取
     * @param str 原字符串
     * @param len 最大字节长度
     * @param symbol 截取后追加的字符串
     * @return 
     */
    public static String subStrB(String str, int len, String symbol) {
        if(str==null) return str;
        
        StringBuffer sb=new StringBuffer();
        // Width is estimated per char: code 161 and above counts 2, anything lower counts 1. The
        // symbol's width is its byte length in the platform default charset.
        char[] c=str.trim().toCharArray();
        int len_symbol=symbol.getBytes().length;
        
        int ii=0;
        for (int j = 0; j < c.length; j++) {
            if(c[j]>= 161)
                ii+=2;
            else
                ii++;
        }
        // When the whole text fits, the original untrimmed str is returned without the symbol.
        if(ii<=len)return str;
        
        ii=0;
        for (int i = 0; i < c.length; i++) {
            if(c[i]>= 161)
            {
                ii+=2;
                // A char is kept only while its width plus the symbol's width stays within len.
                // Example: "abcdef", len 5, symbol "..." keeps 'a' (1+3), keeps 'b' (2+3), stops
                // at 'c' (3+3=6), and returns "ab...".
                if(ii+len_symbol>len)break;
                sb.append(c[i]);
            }else{
                ii++;
                if(ii+len_symbol>len)break;
                sb.append(c[i]);
            }
        }
        sb.append(symbol);
        return sb.toString();
        
    }
    /**
     * 验证手机号码
     * 
     * @param mobileNo
     *            手机号码
     * @return 验证结果
     */
    public static boolean isMobileNO(String mobileNo) {
        // The whole string must be 11 digits. It starts with one of the listed prefixes: 13x, 14
        // with 5 or 7, 15 with any digit but 4, 17 with 6 to 8, or 18x. Example: "13812345678"
        // matches and "15412345678" does not.
        Pattern p = Pattern.compile("^((13[0-9])|(14[5,7])|(15[^4,\\D])|(17[6-8])|(18[0-9]))\\d{8}$");   
        Matcher m = p.matcher(mobileNo);   
        return m.matches();
    }
    public static String isMobileNumber(String content){
        // The lookarounds keep a match from being part of a longer digit run. Matching runs on the
        // original text, so the replacements below do not shift it.
        Pattern p = Pattern.compile("(?<!\\d)(((13[0-9])|(14[5,7])|(15[^4,\\D])|(17[6-8])|(18[0-9]))\\d{8})(?!\\d)");
        Matcher matcher=p.matcher(content);
        while (matcher.find()) {
            String group=matcher.group();
        // Keeps the first three digits and the last one. Example: "call 13812345678" becomes "call
        // 138***8". Since replace() is used, every copy of that number is masked in one pass.
        content= content.replace(group,group.subSequence(0, 3)+"***"+group.substring(10));
         }
        return  content;
    }
    
    /**
     * 检测String是否含有特殊字符或表情
     * @param str
     * @return
     */
    public static boolean isHaveSpecialIcon(String str) 
    {
        // Allowed characters are ASCII letters, digits, CJK ideographs U+4E00 to U+9FA5, and
        // whitespace. Any other character, or an empty string, makes the result true. Example: "ab
        // 中" gives false and "a!" gives true.
        String regExp = "^[a-zA-Z0-9\u4E00-\u9FA5\\s]+$"; // 正则表达式
        Pattern p = Pattern.compile(regExp);  
        Matcher m = p.matcher(str);   
        return !m.matches();   
    }
    
    /**
     * 获取定义的字符串资源
     * @param id 字符串资源id
     * @return
     */
    public static String getResStr(int id){
       return PublicApplication.getInstance().getResources().getString(id);
    }

    /**
     * parse for review content
     * @param content
     * @return
     */
    public static SpannableString parseForReview(String content, Context context){
        try {
            // Newlines become spaces so that later positions refer to one line of text.
            content = content.replaceAll("\n", " ");
            String value = "";//the search key words
            int start = content.indexOf("<span class='highlight'>");
            if(start == -1) {
                return new SpannableString(content);
            }
            int i = start; // init the search start position
            while (i != -1) {
                // 24 is the length of the opening highlight tag, so i lands on the first character
                // of the word.
                i += 24;// skip "<span class='highlight'>"
                String word = "";
                while (i < content.length() + 7 && !"</span>".equals(content.substring(i, i + 7))) {
                    word += content.charAt(i);
                    i++;
                }
                // The (?i) flag applies to everything after it, so the word and the closing tag
                // match regardless of case, while the opening tag must match exactly. Every
                // wrapped copy of the word is unwrapped at once.
                content = content.replaceAll("<span class='highlight'>(?i)" + Pattern.quote(word) + "</span>",
                        Matcher.quoteReplacement(word));
                if(value.length()==0){
    	    		value=value+word;
    	    	}else{
    	    		value=value+" "+word;
    	    	}
                // All highlighted words are joined with single spaces into value, and only that
                // joined phrase is colored below.
                i = content.indexOf("<span class='highlight'>");
            }
            //ajust the content to the view;
            if (start > 26 && content.length() > 59) {
                int offset = 26;
                char c = 'S';
                while (' ' != c) {
                    offset--;
                    c = content.charAt(start - offset);
                }
                content = content.substring(start - offset);
                start = offset;
            }
            SpannableString builder = new SpannableString(content);
            i = start; // init the search start position
            int light_green = context.getResources().getColor(R.color.bg_main);
            while (i != -1) {
                builder.setSpan(new ForegroundColorSpan(light_green), i, i + value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), i, i + value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                i = content.toUpperCase().indexOf(value.toUpperCase(), i + value.length());// search from last position + value length
            }
            return builder;
        } catch (Exception e) {
        	e.printStackTrace();
        	// On any failure the text is returned with whatever newline and tag removal was
        	// already done, and without spans.
        	return (isEmpty(content) ? new SpannableString("") : new SpannableString(content));
        }
    }

    /**
     * Same algorithm as parseForReview, except the text is cut only when the first highlight is
     * more than 33 chars in and the text is longer than 66.
     */
    public static SpannableString parseForReviewTwoLine(String content, Context context){
        try {
            content = content.replaceAll("\n", " ");
            String value = "";//the search key words
            int start = content.indexOf("<span class='highlight'>");
            if(start == -1) {
                return new SpannableString(content);
            }
            int i = start; // init the search start position
            while (i != -1) {
                i += 24;// skip "<span class='highlight'>"
                String word = "";
                while (i < content.length() + 7 && !"</span>".equals(content.substring(i, i + 7))) {
                    word += content.charAt(i);
                    i++;
                }
                content = content.replaceAll("<span class='highlight'>(?i)" + Pattern.quote(word) + "</span>",
                        Matcher.quoteReplacement(word));
                if(value.length()==0){
    	    		value=value+word;
    	    	}else{
    	    		value=value+" "+word;
    	    	}
                i = content.indexOf("<span class='highlight'>");
            }
            //ajust the content to the view;
            if (start > 33 && content.length() > 66) {
                int offset = 33;
                char c = 'S';
                while (' ' != c) {
                    offset--;
                    c = content.charAt(start - offset);
                }
                content = content.substring(start - offset);
                start = offset;
            }
            SpannableString builder = new SpannableString(content);
            i = start; // init the search start position
            int green = context.getResources().getColor(R.color.bg_main);
            while (i != -1) {
                builder.setSpan(new ForegroundColorSpan(green), i, i + value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), i, i + value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                i = content.toUpperCase().indexOf(value.toUpperCase(), i + value.length());// search from last position + value length
            }
            return builder;
        } catch (Exception e) {
        	e.printStackTrace();
            return (isEmpty(content) ? new SpannableString("") : new SpannableString(content));
        }
    }
    
    /**
     * 去掉餐厅名中的新开/关闭标记
     * @param resName
     * @return
     */
    public static String parseResName(String resName) {
    	if (isEmpty(resName)) {
    		return "";
    	}
    	// Only the space-prefixed markers are removed, wherever they appear. Example: "Cafe (New)"
    	// becomes "Cafe".
    	return resName.replaceAll(" \\(New\\)", "").replaceAll(" \\(新开\\)", "")
    			.replaceAll(" \\(Closed\\)", "").replaceAll(" \\(关闭\\)", "").trim();
    }
    
    public static String parseStringForNum(String str){
    	// Every char except ASCII digits is removed. Example: "+86 138-1234" becomes "861381234".
    	return Pattern.compile("[^0-9]").matcher(str).replaceAll("").trim();
    }

    public static String formatCardNumber(String cardNum){
    	StringBuffer temp = new StringBuffer(cardNum);
    	// A space follows each full group of four characters, and trim drops the one left at the
    	// end. Example: "123456" becomes "1234 56".
    	String result = temp.toString().replaceAll("(.{4})", "$1 ");
    	return new StringBuilder(result).toString().trim();
    }
    public static String formatPrivateCardNumber(String cardNum){
    	StringBuilder finalnum = new StringBuilder();
		if (cardNum != null) {
			cardNum = cardNum.trim();
			cardNum = formatCardNumber(cardNum);
			// Every group except the last is shown as "****". Example: "1234567812345678" becomes
			// "**** **** **** 5678". A null card gives "".
			String s[] = cardNum.split(" ");
			for (int i = 0; i < s.length; i++) {
				if (i != s.length - 1) {
					finalnum.append("**** ");
					continue;
				}
				finalnum.append(s[i]);
			}
		}
		return finalnum.toString();
    }
}
