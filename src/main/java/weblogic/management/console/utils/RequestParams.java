package weblogic.management.console.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletRequest;

/**
 * The parameters of a request or of an action's URL: names in the order they were added, each
 * with one or more values; read from and written to a query string.
 */
public class RequestParams {

  private static final String DEFAULT_CHARSET = "UTF-8";

  private final Map mParams = new LinkedHashMap();

  public RequestParams() {
  }

  /** The parameters of a query string (without the "?"), decoded as UTF-8. */
  public RequestParams(String query) {
    if (query == null) return;
    int start = 0;
    while (start <= query.length()) {
      int amp = query.indexOf('&', start);
      if (amp == -1) amp = query.length();
      String pair = query.substring(start, amp);
      if (pair.length() > 0) {
        int eq = pair.indexOf('=');
        String name = eq == -1 ? pair : pair.substring(0, eq);
        String value = eq == -1 ? "" : pair.substring(eq + 1);
        add(decode(name, DEFAULT_CHARSET), decode(value, DEFAULT_CHARSET));
      }
      start = amp + 1;
    }
  }

  /** The parameters of a request, as its container decoded them. */
  public RequestParams(ServletRequest request) {
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements();) {
      String name = (String) e.nextElement();
      String[] values = request.getParameterValues(name);
      for (int i = 0; values != null && i < values.length; i++) {
        add(name, values[i]);
      }
    }
  }

  public void add(String name, String value) {
    List values = (List) mParams.get(name);
    if (values == null) {
      values = new ArrayList();
      mParams.put(name, values);
    }
    values.add(value == null ? "" : value);
  }

  public void add(String name, String[] values) {
    for (int i = 0; values != null && i < values.length; i++) {
      add(name, values[i]);
    }
  }

  /** Replaces the values of a parameter by this one. */
  public void put(String name, String value) {
    mParams.remove(name);
    add(name, value);
  }

  public void remove(String name) {
    mParams.remove(name);
  }

  public boolean hasParam(String name) {
    return mParams.containsKey(name);
  }

  /** The first value of the parameter, or null. */
  public String getValue(String name) {
    List values = (List) mParams.get(name);
    return values == null || values.isEmpty() ? null : (String) values.get(0);
  }

  public String get(String name) {
    return getValue(name);
  }

  public String[] getValues(String name) {
    List values = (List) mParams.get(name);
    return values == null ? null : (String[]) values.toArray(new String[values.size()]);
  }

  public Set keySet() {
    return mParams.keySet();
  }

  /** The names of the parameters. */
  public Iterator iterator() {
    return mParams.keySet().iterator();
  }

  public boolean isEmpty() {
    return mParams.isEmpty();
  }

  public String encode(String s, String charset) {
    try {
      return URLEncoder.encode(s == null ? "" : s, charset == null ? DEFAULT_CHARSET : charset);
    } catch (UnsupportedEncodingException e) {
      return encode(s, DEFAULT_CHARSET);
    }
  }

  static String decode(String s, String charset) {
    try {
      return URLDecoder.decode(s, charset);
    } catch (Exception e) {
      return s;
    }
  }

  /** name=value pairs joined by "&", names and values URL-encoded in the charset. */
  public String toQueryString(String charset) {
    StringBuffer sb = new StringBuffer();
    for (Iterator i = mParams.entrySet().iterator(); i.hasNext();) {
      Map.Entry e = (Map.Entry) i.next();
      for (Iterator j = ((List) e.getValue()).iterator(); j.hasNext();) {
        if (sb.length() > 0) sb.append('&');
        sb.append(encode((String) e.getKey(), charset)).append('=').append(encode((String) j.next(), charset));
      }
    }
    return sb.toString();
  }

  public String toString() {
    return toQueryString(DEFAULT_CHARSET);
  }
}
