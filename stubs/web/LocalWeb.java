// Stand-in for the web servers the app reads (the store page that VersionChecker reads and the
// video host that FileDownloadTask downloads from). Once installed, every https address is
// answered from the file <web.root>/<host><path> under the folder that the system property
// web.root names (the query is left aside); a missing file answers 404.
package web;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public class LocalWeb implements URLStreamHandlerFactory {

    /** Installs the handler once for the whole process; a later call keeps the first. */
    public static void install() {
        try {
            URL.setURLStreamHandlerFactory(new LocalWeb());
        } catch (Error alreadySet) {
            // the factory can be set only once per process
        }
    }

    @Override
    public URLStreamHandler createURLStreamHandler(String protocol) {
        if (!protocol.equals("https")) return null;
        return new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new FileConnection(url);
            }
        };
    }

    static class FileConnection extends HttpURLConnection {
        private final File file;

        FileConnection(URL url) {
            super(url);
            file = new File(System.getProperty("web.root", "web"), url.getHost() + url.getPath());
        }

        @Override
        public void connect() {
            connected = true;
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public int getResponseCode() {
            return file.isFile() ? HTTP_OK : HTTP_NOT_FOUND;
        }

        @Override
        public String getResponseMessage() {
            return file.isFile() ? "OK" : "Not Found";
        }

        @Override
        public long getContentLengthLong() {
            return file.isFile() ? file.length() : -1;
        }

        @Override
        public int getContentLength() {
            return (int) getContentLengthLong();
        }

        @Override
        public InputStream getInputStream() throws FileNotFoundException {
            connect();
            return new FileInputStream(file);
        }
    }
}
