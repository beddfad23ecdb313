// Stand-in for the HTML fetcher under its shortened name (a.a.g): hands on to the served jsoup.
package a.a;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.io.IOException;

public class g {
    private final Connection connection;

    private g(Connection connection) {
        this.connection = connection;
    }

    /** connect */
    public static g a(String url) {
        return new g(Jsoup.connect(url));
    }

    /** timeout */
    public g a(int millis) {
        connection.timeout(millis);
        return this;
    }

    /** userAgent */
    public g b(String userAgent) {
        connection.userAgent(userAgent);
        return this;
    }

    /** get */
    public Page a() throws IOException {
        return new Page(connection.get());
    }

    public static class Page {
        private final Document document;

        Page(Document document) {
            this.document = document;
        }

        /** select */
        public Found b(String query) {
            return new Found(document.select(query));
        }
    }

    public static class Found {
        private final Elements elements;

        Found(Elements elements) {
            this.elements = elements;
        }

        /** first */
        public Item c() {
            return new Item(elements.first());
        }
    }

    public static class Item {
        private final Element element;

        Item(Element element) {
            this.element = element;
        }

        /** text */
        public String t() {
            return element.text();
        }
    }
}
