package com.zalravan.wisdompig.utils;

/**
 * 富文本内容包装成完整的 html，供 WebView 显示
 */
public class HtmlUtil {

    /**
     * 加上 viewport 和图片自适应宽度的样式，避免图片超出屏幕
     *
     * @param bodyHTML 服务器返回的 html 片段，为 null 时按空内容处理
     */
    public static String getHtmlData(String bodyHTML) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100% !important;width:auto;height:auto;}"
                + "body{margin:0;padding:0;word-wrap:break-word;}</style>"
                + "</head>";
        return "<html>" + head + "<body>" + (bodyHTML == null ? "" : bodyHTML) + "</body></html>";
    }
}
