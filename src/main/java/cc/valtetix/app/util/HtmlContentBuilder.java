/*
 * Prepares HTML for display: it makes every image full width and wraps the markup in a page whose
 * head loads a font from the ttfPath folder.
 */
package cc.valtetix.app.util;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlContentBuilder {
    public static String wrapHtml(String html){
        Document doc= Jsoup.parse(html);
        Elements elements=doc.getElementsByTag("img");

        for (Element element:elements){
            // Replaces any existing inline style on the image; width 100% with auto height keeps
            // the aspect ratio.
            element.attr("style","width:100%;height:auto;");
        }

        // Jsoup.parse builds a complete document, so this string carries its own html, head and
        // body tags inside the outer body.
        String contentString = doc.toString();
        String head = "<head>" +
                "<style>@font-face {font-family: 'verdana';" +
                "src: url('file://" + FileUtils.ttfPath + "/truetype_fonts/fonts/HYQiH18030F45.ttf_new.tff');" +
                "}" +
                "body {font-family: 'verdana';color:585858;font-size:14px;}</style>" +
                "<style>a{TEXT-DECORATION:none}</style>" +
                "</head>";
        String page = "<html>" + head + "<body>" + contentString + "</body></html>";

        return page;
    }
}
