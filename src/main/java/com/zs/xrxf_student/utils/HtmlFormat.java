package com.zs.xrxf_student.utils;

/**
 * Wraps an HTML fragment from the server into a page whose images fit the screen width.
 */
public class HtmlFormat {

    public static String getNewContent(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
    }
}
