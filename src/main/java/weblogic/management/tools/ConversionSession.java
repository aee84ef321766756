package weblogic.management.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeMap;

import weblogic.management.configuration.ConfigurationException;

/**
 * The properties-to-config converter: turns the properties files of an installation configured
 * by properties (weblogic.properties, one for each server and each cluster) into the config.xml
 * of a domain.
 * <ul>
 * <li>Each server file makes a Server, named by its weblogic.system.name or else by the
 * directory the file is in; each weblogic.system.&lt;attribute&gt; that a ServerMBean can be given
 * (listenPort, listenAddress ...) becomes that attribute (ListenPort ...). The settings of
 * home's weblogic.properties (where home is given) hold for every server unless its file sets
 * them.</li>
 * <li>Each cluster file makes a Cluster, named by its weblogic.cluster.name or its directory;
 * weblogic.cluster.&lt;attribute&gt; a ClusterMBean can be given becomes that attribute. The servers whose
 * files lie under the cluster file's directory are its members.</li>
 * <li>weblogic.jdbc.connectionPool.&lt;pool&gt;=url=...,driver=...,props=k=v;k=v,password=...
 * in a server's file makes the JDBC connection pool &lt;pool&gt; (URL, DriverName, Properties,
 * Password) targeted to that server (the servers whose files name it).</li>
 * <li>The admin server named is the domain's first server, added where no file makes it.</li>
 * <li>The domain gets the security settings of a new domain (the default realm).</li>
 * </ul>
 * Properties it does not convert are listed on the output. The result is written to
 * config.xml in the output directory.
 */
public final class ConversionSession {

  private static final String SYSTEM = "weblogic.system.";
  private static final String CLUSTER = "weblogic.cluster.";
  private static final String POOL = "weblogic.jdbc.connectionPool.";

  private final String mRoot;
  private final String mHome;
  private String mDomainName;
  private String[] mServerFiles = new String[0];
  private String[] mClusterFiles = new String[0];
  private String mOutputDir;
  private String mAdminServerName;

  ConversionSession(String root, String home) {
    mRoot = new File(root).getAbsolutePath();
    mHome = home;
  }

  public String getRoot() {
    return mRoot;
  }

  /** The properties files under the root (full paths), in name order. */
  public String[] getAvailablePropertiesFiles() {
    List files = new ArrayList();
    find(new File(mRoot), files, 0);
    String[] out = (String[]) files.toArray(new String[files.size()]);
    Arrays.sort(out);
    return out;
  }

  private static void find(File dir, List files, int depth) {
    File[] list = dir.listFiles();
    for (int i = 0; list != null && i < list.length; i++) {
      if (list[i].isDirectory() && depth < 8) find(list[i], files, depth + 1);
      else if (list[i].getName().endsWith(".properties")) files.add(list[i].getPath());
    }
  }

  public void setDomainName(String name) {
    mDomainName = name;
  }

  public void setServerPropertiesFiles(String[] files) {
    mServerFiles = files == null ? new String[0] : files;
  }

  public void setClusterPropertiesFiles(String[] files) {
    mClusterFiles = files == null ? new String[0] : files;
  }

  public void setoutputDir(String dir) {
    mOutputDir = dir;
  }

  public void setadminServerName(String name) {
    mAdminServerName = name == null || name.trim().length() == 0 ? null : name.trim();
  }

  /** Converts the files chosen, telling what it does on the output; writes config.xml. */
  public void convert(PrintWriter out) throws ConfigurationException {
    if (mDomainName == null || mDomainName.trim().length() == 0) throw new ConfigurationException("no domain name");
    if (mServerFiles.length == 0) throw new ConfigurationException("no server properties files");
    if (mOutputDir == null) throw new ConfigurationException("no output directory");
    Properties shared = new Properties();
    if (mHome != null) {
      File f = new File(mHome, "weblogic.properties");
      if (f.isFile()) {
        out.println("Reading " + f);
        shared = read(f);
      }
    }
    Map servers = new LinkedHashMap();    // name -> attributes
    Map serverDirs = new LinkedHashMap(); // name -> directory of its file
    Map pools = new TreeMap();            // name -> attributes
    if (mAdminServerName != null) servers.put(mAdminServerName, new TreeMap());
    for (int i = 0; i < mServerFiles.length; i++) {
      File f = new File(mServerFiles[i]);
      out.println("Reading " + f);
      Properties p = new Properties();
      p.putAll(shared);
      p.putAll(read(f));
      String name = p.getProperty(SYSTEM + "name", f.getAbsoluteFile().getParentFile().getName());
      Map attrs = servers.containsKey(name) ? (Map) servers.get(name) : new TreeMap();
      servers.put(name, attrs);
      serverDirs.put(name, f.getAbsoluteFile().getParentFile());
      for (Iterator k = new TreeMap(p).keySet().iterator(); k.hasNext();) {
        String key = (String) k.next();
        String value = p.getProperty(key).trim();
        if (key.equals(SYSTEM + "name")) continue;
        String attr = key.startsWith(SYSTEM) ? attribute("Server", key.substring(SYSTEM.length())) : null;
        if (attr != null) {
          attrs.put(attr, value);
        } else if (key.startsWith(POOL)) {
          pool(pools, key.substring(POOL.length()), value, name);
        } else {
          out.println("  not converted: " + key);
        }
      }
      out.println("Server " + name);
    }
    Map clusters = new TreeMap();
    for (int i = 0; i < mClusterFiles.length; i++) {
      File f = new File(mClusterFiles[i]);
      out.println("Reading " + f);
      Properties p = read(f);
      File dir = f.getAbsoluteFile().getParentFile();
      String name = p.getProperty(CLUSTER + "name", dir.getName());
      Map attrs = new TreeMap();
      for (Iterator k = new TreeMap(p).keySet().iterator(); k.hasNext();) {
        String key = (String) k.next();
        if (key.equals(CLUSTER + "name")) continue;
        String attr = key.startsWith(CLUSTER) ? attribute("Cluster", key.substring(CLUSTER.length())) : null;
        if (attr != null) attrs.put(attr, p.getProperty(key).trim());
        else out.println("  not converted: " + key);
      }
      clusters.put(name, attrs);
      for (Iterator s = serverDirs.keySet().iterator(); s.hasNext();) {
        String server = (String) s.next();
        if (under((File) serverDirs.get(server), dir)) {
          ((Map) servers.get(server)).put("Cluster", name);
          out.println("  member: " + server);
        }
      }
      out.println("Cluster " + name);
    }
    for (Iterator i = pools.keySet().iterator(); i.hasNext();) out.println("JDBC connection pool " + i.next());
    File dir = new File(mOutputDir);
    dir.mkdirs();
    File config = new File(dir, "config.xml");
    try {
      Writer w = new OutputStreamWriter(new FileOutputStream(config), "UTF-8");
      try {
        w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        w.write("<Domain Name=\"" + xml(mDomainName.trim()) + "\">\n");
        element(w, "Server", servers);
        element(w, "Cluster", clusters);
        element(w, "JDBCConnectionPool", pools);
        security(w, xml(mDomainName.trim()));
        w.write("</Domain>\n");
      } finally {
        w.close();
      }
    } catch (IOException e) {
      throw new ConfigurationException("cannot write " + config, e);
    }
    out.println("Wrote " + config);
    out.flush();
  }

  /** The pool=url=...,driver=...,props=a=b;c=d,password=... of a server's file. */
  private void pool(Map pools, String name, String value, String server) {
    Map attrs = (Map) pools.get(name);
    if (attrs == null) {
      attrs = new TreeMap();
      pools.put(name, attrs);
    }
    for (StringTokenizer st = new StringTokenizer(value, ","); st.hasMoreTokens();) {
      String part = st.nextToken().trim();
      int eq = part.indexOf('=');
      if (eq <= 0) continue;
      String key = part.substring(0, eq).trim();
      String v = part.substring(eq + 1).trim();
      if (key.equals("url")) attrs.put("URL", v);
      else if (key.equals("driver")) attrs.put("DriverName", v);
      else if (key.equals("props")) attrs.put("Properties", v);
      else if (key.equals("password")) attrs.put("Password", v);
      else {
        String attr = attribute("JDBCConnectionPool", key);
        if (attr != null) attrs.put(attr, v);
      }
    }
    String targets = (String) attrs.get("Targets");
    attrs.put("Targets", targets == null ? server : targets + "," + server);
  }

  /** The attribute of that name (first letter capitalised) the type's MBean can be given, or null. */
  private static String attribute(String type, String name) {
    if (name.length() == 0) return null;
    String attr = Character.toUpperCase(name.charAt(0)) + name.substring(1);
    try {
      Class c = Class.forName("weblogic.management.configuration." + type + "MBean");
      java.lang.reflect.Method[] methods = c.getMethods();
      for (int i = 0; i < methods.length; i++) {
        if (methods[i].getName().equals("set" + attr) && methods[i].getParameterTypes().length == 1) return attr;
      }
    } catch (Exception e) {
      // no such type
    }
    return null;
  }

  private static boolean under(File file, File dir) {
    for (File f = file; f != null; f = f.getParentFile()) {
      if (f.equals(dir)) return true;
    }
    return false;
  }

  private static void element(Writer w, String type, Map beans) throws IOException {
    for (Iterator i = beans.entrySet().iterator(); i.hasNext();) {
      Map.Entry e = (Map.Entry) i.next();
      w.write("  <" + type + " Name=\"" + xml((String) e.getKey()) + "\"");
      for (Iterator a = ((Map) e.getValue()).entrySet().iterator(); a.hasNext();) {
        Map.Entry attr = (Map.Entry) a.next();
        w.write(" " + attr.getKey() + "=\"" + xml((String) attr.getValue()) + "\"");
      }
      w.write("/>\n");
    }
  }

  /** The security settings a new domain gets: the default realm, with the default providers. */
  private static void security(Writer w, String domain) throws IOException {
    String realm = "Security:Name=myrealm";
    String[][] providers = {
      {"AuthenticationProviders", "weblogic.security.providers.authentication.DefaultAuthenticator"},
      {"Authorizers", "weblogic.security.providers.authorization.DefaultAuthorizer"},
      {"RoleMappers", "weblogic.security.providers.authorization.DefaultRoleMapper"},
      {"CredentialMappers", "weblogic.security.providers.credentials.DefaultCredentialMapper"}};
    StringBuffer realmAttrs = new StringBuffer();
    StringBuffer elements = new StringBuffer();
    for (int i = 0; i < providers.length; i++) {
      String name = realm + providers[i][1].substring(providers[i][1].lastIndexOf('.') + 1);
      realmAttrs.append(" " + providers[i][0] + "=\"" + name + "\"");
      elements.append("    <" + providers[i][1] + " Name=\"" + name + "\" Realm=\"" + realm + "\"/>\n");
    }
    w.write("  <SecurityConfiguration Name=\"" + domain + "\"/>\n");
    w.write("  <Security Name=\"" + domain + "\">\n");
    w.write("    <weblogic.management.security.Realm" + realmAttrs + " DefaultRealm=\"true\" Name=\"" + realm + "\"/>\n");
    w.write(elements.toString());
    w.write("  </Security>\n");
  }

  private static String xml(String s) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  private static Properties read(File f) throws ConfigurationException {
    Properties p = new Properties();
    try {
      InputStream in = new FileInputStream(f);
      try {
        p.load(in);
      } finally {
        in.close();
      }
    } catch (IOException e) {
      throw new ConfigurationException("cannot read " + f, e);
    }
    return p;
  }
}
