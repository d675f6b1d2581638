package com.dratevik.online.widget.web;

/**
 * Wraps an HTML fragment (article, notice or help text from the server) in a page that a WebView
 * shows at the device width, written from its callers (loadDataWithBaseURL with "text/html").
 * A full document (one that already has an html tag) is returned as it is.
 */
public class WebViewUrlUtils {

    public static String formatHtml(String html) {
        if (html == null) return "";
        if (html.toLowerCase().contains("<html")) return html;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;padding:0;word-wrap:break-word;}</style>"
                + "</head><body>" + html + "</body></html>";
    }
}
