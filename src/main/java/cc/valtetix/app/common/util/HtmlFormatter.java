/*
 * Prepares HTML for display. A Jsoup pass gives every img a full-width, auto-height style, and the
 * serialized document is then wrapped in a new page. That page's head declares a font loaded from
 * a file under StorageUtil.FONT_DIR, sets body text styling and removes link underlines.
 */
package cc.valtetix.app.common.util;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Formatting an HTML.
  */
public class HtmlFormatter {

    public static String wrapHtml(String origHtml){
        // Parsing the HTML.
        Document doc= Jsoup.parse(origHtml);

        // Make images full width.
        Elements images = doc.getElementsByTag("img");

        for (Element img: images){
            // Replacing the style attribute discards any inline style the image already had.
            img.attr("style", "width:100%;height:auto;");
        }

        origHtml = doc.toString();

        // The font URL is built from StorageUtil.FONT_DIR, so the font file must already exist
        // under that directory for the face to load.
        String style = "<head>" +
                "<style>@font-face {" +
                "font-family: 'verdana';" +
                "src: url('file://" + StorageUtil.FONT_DIR + "/truetype_fonts/fonts/HYQiH18030F45.ttf_new.tff');" +
                "}" +
                "body {" +
                "font-family: 'verdana';" +
                "color:585858;" +
                "font-size:14px;" +
                "}" +
                "</style>" +
                "<style>a{TEXT-DECORATION:none}</style>" +
                "</head>";

        origHtml = "<html>" + style + "<body>" + origHtml + "</body></html>";

        return origHtml;
    }

}
