/* Stand-in for the TLS toolkit's HTTP client (not available), written from its callers. */
package com.zalmerix.net.ssl.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An HTTP/1.0 connection over an HttpClient: the request is sent when the response is first
 * asked for, with the body written to getOutputStream; the body is read up to Content-Length or
 * the end of the connection.
 */
public class HttpURLConnection extends java.net.HttpURLConnection {
    public static String userAgent = "Java-TLS-Client/1.0";

    protected HttpClient http;
    private ByteArrayOutputStream requestBody;
    private InputStream responseBody;
    private final Map headers = new LinkedHashMap();
    private final List headerLines = new ArrayList();

    public HttpURLConnection(URL url, URLStreamHandler handler) throws IOException {
        super(url);
    }

    protected HttpClient getNewClient(URL u) throws IOException {
        return new HttpClient(u, null, -1, false);
    }

    public void connect() throws IOException {
        if (connected)
            return;
        http = getNewClient(url);
        connected = true;
    }

    public OutputStream getOutputStream() throws IOException {
        if (!doOutput)
            throw new ProtocolException("Output not enabled");
        if (responseBody != null)
            throw new ProtocolException("Response already read");
        if (method.equals("GET"))
            method = "POST";
        if (requestBody == null)
            requestBody = new ByteArrayOutputStream();
        return requestBody;
    }

    private String readLine(InputStream in) throws IOException {
        StringBuffer b = new StringBuffer();
        int c;
        while ((c = in.read()) >= 0 && c != '\n')
            if (c != '\r')
                b.append((char) c);
        return c < 0 && b.length() == 0 ? null : b.toString();
    }

    private synchronized void exchange() throws IOException {
        if (responseBody != null)
            return;
        connect();
        OutputStream out = http.getServerSocket().getOutputStream();
        StringBuffer req = new StringBuffer();
        String path = url.getFile().length() == 0 ? "/" : url.getFile();
        req.append(method).append(' ').append(path).append(" HTTP/1.0\r\n");
        req.append("Host: ").append(url.getHost()).append("\r\n");
        req.append("User-Agent: ").append(userAgent).append("\r\n");
        Map props = getRequestProperties();
        for (Object k : props.keySet())
            for (Object v : (List) props.get(k))
                req.append(k).append(": ").append(v).append("\r\n");
        byte[] body = requestBody == null ? null : requestBody.toByteArray();
        if (body != null)
            req.append("Content-Length: ").append(body.length).append("\r\n");
        req.append("\r\n");
        out.write(req.toString().getBytes("ISO-8859-1"));
        if (body != null)
            out.write(body);
        out.flush();
        InputStream in = http.getServerSocket().getInputStream();
        String status = readLine(in);
        if (status == null || !status.startsWith("HTTP/"))
            throw new IOException("No HTTP response from " + url);
        headerLines.add(status);
        String[] parts = status.split(" ", 3);
        responseCode = Integer.parseInt(parts[1]);
        responseMessage = parts.length > 2 ? parts[2] : "";
        String line;
        while ((line = readLine(in)) != null && line.length() > 0) {
            headerLines.add(line);
            int colon = line.indexOf(':');
            if (colon > 0)
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
        }
        String len = (String) headers.get("content-length");
        responseBody = len == null ? in : new BoundedStream(in, Long.parseLong(len));
    }

    public InputStream getInputStream() throws IOException {
        exchange();
        if (responseCode >= 400)
            throw new IOException("Server returned HTTP response code: " + responseCode + " for URL: " + url);
        return responseBody;
    }

    public int getResponseCode() throws IOException {
        exchange();
        return responseCode;
    }

    public String getHeaderField(String name) {
        try {
            exchange();
        } catch (IOException e) {
            return null;
        }
        return name == null ? null : (String) headers.get(name.toLowerCase());
    }

    public String getHeaderField(int n) {
        try {
            exchange();
        } catch (IOException e) {
            return null;
        }
        return n < headerLines.size() ? (String) headerLines.get(n) : null;
    }

    /**
     * Unlike java.net.URLConnection, whose map gives each header name an unmodifiable list of
     * values, this map gives one string per lowercased name. It also does not call exchange, so it
     * stays empty until getResponseCode, getInputStream or getHeaderField has read the response.
     */
    public Map getHeaderFields() {
        return Collections.unmodifiableMap(headers);
    }

    public boolean usingProxy() {
        return false;
    }

    public void disconnect() {
        if (http != null)
            http.closeServer();
        connected = false;
    }

    private static final class BoundedStream extends InputStream {
        private final InputStream in;
        private long left;

        BoundedStream(InputStream in, long left) {
            this.in = in;
            this.left = left;
        }

        public int read() throws IOException {
            if (left <= 0)
                return -1;
            int c = in.read();
            if (c >= 0)
                left--;
            return c;
        }

        public int read(byte[] b, int off, int len) throws IOException {
            if (left <= 0)
                return -1;
            int n = in.read(b, off, (int) Math.min(len, left));
            if (n > 0)
                left -= n;
            return n;
        }
    }
}
