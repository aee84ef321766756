/*
 * Renders a console page that lists the leaked or idle connection profiles of one connector
 * connection pool, either for every server in the active domain or for a single chosen server.
 * Each request runs through _jspService. It opens an action tag, reads the server choice, the
 * attribute name and the pool's JNDI name from the action, and builds the row list once through
 * getConnectionLeakProfiles and collectConnectionLeakProfiles. That one list drives the intro
 * text, the server picklist and count printed by printSelectionList, and a table whose columns
 * read each row through ConnectionLeakProfileAttribute. Tag handlers are set up, run and released
 * in nesting order, and _activeTag tracks the innermost one so the error path can release whatever
 * is still open.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.jdbc.common.internal.ConnectionLeakProfile;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.mbean.ListConnectionLeakProfilesAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.ModelAttribute;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.runtime.ConnectorConnectionPoolRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Serves the page as a servlet and, through StaleIndicator, reports whether its page resource is
 * stale; static text goes out through _writeText and dynamic content through tags and
 * printSelectionList.
 */
public final class __connectionleakprofileslist extends JspBase
  implements StaleIndicator
{
  /**
   * Starts true and is cleared for good by _getBytes if the page encoding is unsupported. It is
   * declared ahead of the block fields so that its initializer runs before their _getBytes calls;
   * if it came later, its initializer would reset a cleared flag to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

    /**
     *Default encoding for this page
     */
    private static final String _WL_ORIGINAL_ENCODING="Cp1252";


    /**
     * Releases a tag and then each ancestor up the parent chain, innermost first. A null tag does
     * nothing, so callers may pass _activeTag even after it was cleared. Exceptions from release
     * are swallowed so that one failing handler cannot stop the rest of the chain from being
     * released.
     */
    private static void _releaseTags(javax.servlet.jsp.tagext.Tag tag)
    {
        while (tag != null) {
            // The parent is read before release is called, because release can reset a handler's
            // state, including its parent link, and the walk would then stop early.
            javax.servlet.jsp.tagext.Tag parent = tag;
            tag = tag.getParent();
            try {
                parent.release();


            } catch (java.lang.Exception e) {
                // ignore
            }


        }
    }
    

 /**
  * Orders ServerMBean objects by name using String.compareTo, which is case-sensitive, so
  * "ServerB" sorts before "serverA" because uppercase letters come first. Any object that is not a
  * ServerMBean makes the cast throw ClassCastException.
  */
 class ServerNameComparator
    implements Comparator {

    public int compare(Object o1, Object o2)
    throws ClassCastException {

      ServerMBean serverOne = (ServerMBean) o1;
      ServerMBean serverTwo = (ServerMBean) o2;
      String serverOneName = serverOne.getName();
      String serverTwoName = serverTwo.getName();
      int value = serverOneName.compareTo(serverTwoName);
      return value;

    }

 }

    /**
     * Returns the active domain's servers sorted by name. The TreeSet uses the name comparator for
     * equality, so servers whose names compare equal collapse into the first one added. The
     * picklist and the row collection both read from this method, so they list servers in the same
     * order.
     */
    private Collection getAllServers()
    throws Exception {
      // MBeans.getServersFor supplies the domain's servers; the TreeSet copy below only reorders
      // them and drops name duplicates.
      Collection servers = MBeans.getServersFor(MBeans.getActiveDomain());
      Comparator compare = new ServerNameComparator();
      TreeSet orderedServers = new TreeSet(compare);
      orderedServers.addAll(servers);
      return orderedServers;
    }

    /**
     * Writes the server selection form. It holds a picklist that starts with an all.servers entry
     * and then lists each server in name order, with the current choice marked, followed by help
     * text and the row count ctr. Label keys are built by appending attributeName. The help keys
     * depend on it too: ConnectionLeakProfiles picks the leaked-connection texts and any other
     * value picks the idle-connection texts. Any exception is wrapped in NestedJspException so the
     * caller receives a JspException.
     */
    private void printSelectionList(PageContext page,
      String server, String attributeName, int ctr, ListConnectionLeakProfilesAction action)
    throws JspException {

        try {
            JspWriter out = page.getOut();
            Catalog catalog = Helpers.catalog(page);
            // Keys are built by concatenation, so an attributeName of ConnectionLeakProfiles gives
            // ConnectionLeakProfile.label.SelectServerConnectionLeakProfiles; the count label
            // follows the same pattern.
            String selectLabel =
              catalog.getText("ConnectionLeakProfile.label.SelectServer" + attributeName);
            String viewCountLabel = catalog.getText("ConnectionLeakProfile.label.TotalCount" + attributeName);
            String showAllServersLabel = catalog.getText("all.servers");

            // if the table is being customized,
            // don't print the server picklist and count.
            String customizeTableName = null;
            HttpServletRequest request = (HttpServletRequest) page.getRequest();
            customizeTableName =
              request.getParameter("wl_CustomizeTable");
            // A value made only of whitespace counts as absent and the form still prints; any
            // other non-empty value suppresses the whole form, count included.
            if (customizeTableName != null && customizeTableName.trim().length() > 0 )
            {
              return;
            }

            Collection servers = getAllServers();
            // The form posts back to the URL of the action passed in, which _jspService supplies
            // as a copy of the page's action.
            String url = Helpers.url(page).getUrl(action);
            out.print("<form method='POST' name='serverSelectForm' action='" + url + "'>");

            out.print("<table><tr><td>");
            out.print("<span class='dialog-label'>");
            out.print(selectLabel);
            out.print(":&nbsp;</span>");
            // Changing the selection calls doSubmitForm, defined in the script of _wl_block15,
            // which submits this form so the page reloads with the new wl_server value.
            out.print("<select name='wl_server' onChange='doSubmitForm()'>");
            // The value all.servers is the same marker that _jspService and
            // getConnectionLeakProfiles treat as every server; only its visible label comes from
            // the catalog.
            out.print("<option value='" + "all.servers" + "'>" + showAllServersLabel + "</option>");
            ServerMBean serverMBean = null;
            String serverName = null;
            Iterator iter = servers.iterator();
            while (iter.hasNext()) {
              serverMBean = (ServerMBean) iter.next();
              serverName = serverMBean.getName();
              String selectedString = "";
              // Only an exact, case-sensitive name match is marked selected. When server is
              // all.servers or names no listed server, no option is marked and the browser shows
              // the first entry, which is the all-servers option.
              if (server != null && server.equals(serverName)) {
                selectedString = "selected";
              }
              out.print("<option value='" + serverMBean.getName() + "' " +
              selectedString + " >" + serverMBean.getName() + "</option>");
            }
            out.print("</select></td></tr>");
            out.print("<tr><td><span class='dialog-help'>");
            // selection help message
            if (attributeName.equals("ConnectionLeakProfiles")) {
              out.print(catalog.getText("ConnectorComponent.help.ViewLeakedConnectionsFor"));
            } else {
              out.print(catalog.getText("ConnectionIdleProfile.help.ViewIdleConnectionsFor"));
            }
            out.print("<br><br></span></td></tr>");


            // The count row always follows the help row, so both label and number appear even when
            // ctr is 0.
            out.print("<tr><td><span class='dialog-label'>");
            out.print(viewCountLabel);
            out.print(":&nbsp;</span>");
            // ctr is printed as a plain integer. The caller passes rows.size(), so in the
            // all-servers view it sums every server, for example 3 leaks on one server and 2 on
            // another print as 5.
            out.print(ctr);
            out.print("</td></tr>");
            // count help message
            out.print("<tr><td><span class='dialog-help'>");
            if (attributeName.equals("ConnectionLeakProfiles")) {
              out.print(catalog.getText("ConnectorComponent.help.TotalNumLeakedConnections"));
            } else {
              out.print(catalog.getText("ConnectionIdleProfile.help.TotalNumIdleConnections"));
            }
            out.print("<br><br></span></td></tr></table>");
            out.print("</form>");
        } catch (Exception e) {
          // Catalog lookups, URL building and server listing can all fail; wrapping keeps the
          // method's signature to JspException.
          throw new NestedJspException(e);
        }
    }


     /**
      * Pairs one profile with the server it was read from so that a table row can show both.
      * Instances are built only in collectConnectionLeakProfiles, and their fields are assigned
      * only in the constructor.
      */
     class ConnectionLeakProfileWrapper {

        private ServerMBean mServer;
        private ConnectionLeakProfile mProfile;

        public ConnectionLeakProfileWrapper(ServerMBean server, ConnectionLeakProfile profile) {
          mServer = server;
          mProfile = profile;
        }

        public ServerMBean getServer() {
          return mServer;
        }

        public ConnectionLeakProfile getProfile() {
          return mProfile;
        }

     }

    /**
     * Column accessor for table rows of type ConnectionLeakProfileWrapper. The wrapper class name
     * passed to the superclass matches the class name the table receives in _jspService, which
     * ties these columns to those rows.
     */
    public class ConnectionLeakProfileAttribute
      extends ModelAttribute {

        private String mAttributeName;
        public ConnectionLeakProfileAttribute(
          String attributeName, Class attributeClass) {
            super(ConnectionLeakProfileWrapper.class.getName(),
              attributeName, attributeClass);
             mAttributeName = attributeName;
        }

        /**
         * Picks the value by exact attribute name. Server returns the ServerMBean, PoolName
         * returns the profile's pool name, and every other name, such as StackTrace, returns the
         * profile's stack trace. The target must be a ConnectionLeakProfileWrapper or the cast
         * throws ClassCastException.
         */
        public Object doGet(Object target) throws Exception {
          ConnectionLeakProfileWrapper wrapper = (ConnectionLeakProfileWrapper) target;
          if (mAttributeName.equals("Server")) {
            return wrapper.getServer();
          } else {
            ConnectionLeakProfile profile = wrapper.getProfile();
            if (mAttributeName.equals("PoolName"))
              return profile.getPoolName();
            else
              return profile.getStackTrace();
          }
        }
    }

  /**
   * Builds the table rows for the pool with the given JNDI name. With servers admin and ms1, a
   * serverName of ms1 yields only ms1's profiles. A serverName of gone matches nothing, so
   * selected stays null and the profiles of both servers are returned. Rows follow server name
   * order, and within a server they follow each pool runtime's array order.
   */
  private Collection getConnectionLeakProfiles(
    String serverName, String jndiName, String attributeName)
    throws Exception {

    Collection allServers = getAllServers();
    Collection connectionLeakProfiles = new ArrayList();

    // if serverName is null or "all.servers", we show data
    // for all servers; otherwise we pick up data
    // for the named server only.
    ServerMBean selected = null;

    if (serverName != null && (!serverName.equals("all.servers"))) {
      Iterator allIter = allServers.iterator();
      ServerMBean nextServerMBean = null;
      // The loop does not stop at a match; because the sorted set holds at most one server per
      // name, at most one server can match.
      while (allIter.hasNext()) {
        nextServerMBean = (ServerMBean) allIter.next();
        if (serverName.equals(nextServerMBean.getName())) {
          selected = nextServerMBean;
        }
      }
    }

    if (selected == null) {
      // go through all servers and get the connection pool runtime
      // for the corresponding module
      ServerMBean serverMBean = null;
      Iterator iter = allServers.iterator();
      while (iter.hasNext()) {
        serverMBean = (ServerMBean) iter.next();
        collectConnectionLeakProfiles(
          serverMBean, attributeName, jndiName, connectionLeakProfiles);
      }
    } else {
        // lookup the pool on the selected server
          collectConnectionLeakProfiles(
            selected, attributeName, jndiName, connectionLeakProfiles);
    }
    return connectionLeakProfiles;
  }


  /**
   * Appends one wrapper for each profile on this server's connector pool runtimes whose JNDI name
   * equals jndiName. It uses leak profiles when attributeName is ConnectionLeakProfiles and idle
   * profiles for any other value. A server whose lookupServerRuntime returns null adds nothing.
   * The collection is filled in place, so one list can be shared across several servers.
   */
  private void collectConnectionLeakProfiles(ServerMBean serverMBean,
      String attributeName, String jndiName, Collection connectionLeakProfiles)
      throws Exception {

      ConnectorConnectionPoolRuntimeMBean connPoolRuntime = null;
      ServerRuntimeMBean serverRuntimeMBean = serverMBean.lookupServerRuntime();
      if (serverRuntimeMBean == null) {
        return;
      }
      // Only pool runtimes scoped under this server's runtime are searched, so every wrapper
      // records the server that reported its profile.
      Collection runtimes =
        MBeans.getMBeansScopedBy(serverRuntimeMBean, ConnectorConnectionPoolRuntimeMBean.class);
      Iterator iter = runtimes.iterator();
      ConnectionLeakProfile[] profileArray  = null;
      while (iter.hasNext()) {
        connPoolRuntime = (ConnectorConnectionPoolRuntimeMBean) iter.next();
        String poolJndiName = connPoolRuntime.getJNDIName();
        // Every matching runtime contributes, so two matching pool runtimes on one server add the
        // profiles of both.
        if (poolJndiName.equals(jndiName)) {
          if (attributeName.equals("ConnectionLeakProfiles")) {
            profileArray = connPoolRuntime.getConnectionLeakProfiles();
          } else {
            profileArray = connPoolRuntime.getConnectionIdleProfiles();
          }
          // A null array from the runtime counts as zero entries and adds no rows instead of
          // throwing.
          int entryCount = profileArray != null?profileArray.length:0;
          for (int i = 0; i < entryCount; i++) {
              connectionLeakProfiles.add(
                new ConnectionLeakProfileWrapper(serverMBean, profileArray[i]));
          }
        }
    }
  }


    /**
     * Returns true when the servlet context, used as a StaleChecker, reports the page resource
     * stale against the fixed values passed in. The context must implement StaleChecker or the
     * cast throws ClassCastException.
     */
    public boolean _isStale()
    {
        StaleChecker checker =
            (StaleChecker)getServletConfig().getServletContext();


        if( checker.isResourceStale( "/domain/ConnectionLeakProfilesList.jsp", 1147667505685l, "8.1.6.0",
                        "America/Los_Angeles" )) {

            return true;


        }

        return false;


    }
  /**
   * Same check as _isStale but with a checker supplied by the caller, so it needs no servlet
   * config or instance.
   */
  public static boolean _staticIsStale( StaleChecker checker )
  {
        if( checker.isResourceStale( "/domain/ConnectionLeakProfilesList.jsp", 1147667505685l, "8.1.6.0",
                        "America/Los_Angeles" )) {

            return true;


        }

        return false;


  }
    /**
     * Writes one static text block, either as bytes pre-encoded at class load or as characters
     * that the writer encodes at write time. The byte path casts out to ByteWriter, so it relies
     * on the page context's writer being one. Both paths emit the same text whenever the byte path
     * is taken, because the bytes were made from that exact string.
     */
    private static void _writeText(ServletResponse res, JspWriter out, String text, byte[] blockBytes)
    throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
            /*
             * If we have confirmed that the JSP's encoding is ISO-8859-1
             * (aka Cp1252) *at runtime*, then write the pre-encoded bytes.
             * This saves us from having to incur the cost of encoding
             * at runtime.
             */
            ((ByteWriter)out).write(blockBytes, text);
        } else {
            // This fallback also covers a null byte array from _getBytes, because a failed
            // encoding clears _WL_ENCODED_BYTES_OK before any block is written.
            out.print(text);
        }
    }


    /**
     * Returns false only for the exact names Cp1252, ISO-8859-1, ISO8859_1 and ASCII. Any other
     * name, a lowercase spelling such as iso-8859-1, or a null encoding returns true and sends
     * _writeText down the character path. It is checked on every write, so a charset change in
     * mid-response affects only the blocks written after it.
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
        String currentEnc = res.getCharacterEncoding();
        if (_WL_ORIGINAL_ENCODING.equals(currentEnc)
            || "ISO-8859-1".equals(currentEnc)
            || "ISO8859_1".equals(currentEnc)
            || "ASCII".equals(currentEnc)) {
            return false;
        } else if ("Cp1252".equals(currentEnc)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Encodes a block in the page encoding once, while the class is initialized. If the JVM lacks
     * that encoding, it returns null and clears _WL_ENCODED_BYTES_OK, so no null array ever
     * reaches ByteWriter.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException uee) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }
    /**
     * Static text blocks, each paired with its pre-encoded bytes. _jspService writes them in
     * numeric order between tag calls, so their order fixes the page layout. Most of them hold
     * only line breaks and indentation.
     */
    private static final String _wl_block0 ="\r\n\r\n\r\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);



    private static final String _wl_block1 ="\r\n\r\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);



    private static final String _wl_block2 ="\r\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);



    private static final String _wl_block3 ="\r\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);



    private static final String _wl_block4 ="\r\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);



    private static final String _wl_block5 ="\r\n\r\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);



    private static final String _wl_block6 ="\r\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);



    private static final String _wl_block7 ="\r\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);



    private static final String _wl_block8 ="\r\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);



    private static final String _wl_block9 ="\r\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);



    private static final String _wl_block10 ="\r\n\r\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);



    private static final String _wl_block11 ="\r\n\r\n";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);



    private static final String _wl_block12 ="\r\n";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);



    private static final String _wl_block13 ="\r\n\r\n";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);



    private static final String _wl_block14 ="\r\n";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);



    /**
     * Defines doSubmitForm, which submits serverSelectForm. The picklist from printSelectionList
     * calls it on change, so this script must stay in the page for a new selection to post.
     */
    private static final String _wl_block15 ="\r\n \r\n\r\n<script language=\"javascript\">\r\n\r\n  function doSubmitForm() {\r\n    document.serverSelectForm.submit();\r\n  }\r\n  \r\n</script>  \r\n\r\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);



    private static final String _wl_block16 ="\r\n\r\n";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);



    private static final String _wl_block17 ="\r\n    ";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);



    private static final String _wl_block18 ="\r\n\r\n      ";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);



    private static final String _wl_block19 ="\r\n        ";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);



    private static final String _wl_block20 ="\r\n      ";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);



    private static final String _wl_block21 ="\r\n      \r\n      ";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);



    private static final String _wl_block22 ="\r\n        ";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);



    private static final String _wl_block23 ="\r\n          ";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);



    private static final String _wl_block24 ="\r\n        ";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);



    private static final String _wl_block25 ="\r\n\r\n        ";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);



    private static final String _wl_block26 ="\r\n        ";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);



    private static final String _wl_block27 ="\r\n          ";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);



    private static final String _wl_block28 ="\r\n          ";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);



    private static final String _wl_block29 ="\r\n        ";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);



    private static final String _wl_block30 ="\r\n          ";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);



    private static final String _wl_block31 ="\r\n          ";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);



    private static final String _wl_block32 ="\r\n        ";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);



    private static final String _wl_block33 ="\r\n                        \r\n        ";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);



    private static final String _wl_block34 ="\r\n        \r\n        ";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);



    private static final String _wl_block35 ="\r\n          ";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);



    private static final String _wl_block36 ="\r\n";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);



    private static final String _wl_block37 ="\r\n                ";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);



    private static final String _wl_block38 ="\r\n";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);



    private static final String _wl_block39 ="\r\n\r\n                ";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);



    private static final String _wl_block40 ="\r\n                ";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);



    private static final String _wl_block41 ="\r\n                ";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);



    private static final String _wl_block42 ="\r\n          ";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);



    private static final String _wl_block43 ="\r\n        ";
    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);



    private static final String _wl_block44 ="\r\n        ";
    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);



    private static final String _wl_block45 ="\r\n      ";
    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);



    private static final String _wl_block46 ="\r\n    ";
    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);



    private static final String _wl_block47 ="\r\n\r\n";
    private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);



    private static final String _wl_block48 ="\r\n\r\n";
    private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);



    private static final String _wl_block49 ="\r\n";
    private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);





    /**
     * Handles one request. The action tag encloses an Html tag. Inside the Html tag sit a head
     * holding a Title and a body holding a Banner with its own Title and a Content area. The
     * Content area holds the intro texts, the selection list and a ThreeColumnForm with a Table
     * and its columns. Each tag gets its page context and parent, is recorded in _activeTag, runs
     * doStartTag, repeats its body while doAfterBody asks, then runs doEndTag and release. A
     * SKIP_PAGE result releases the open chain and returns. Any Throwable goes to the error page
     * after cleanup.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException
     {
	getServletConfig().getServletContext();
	Tag _activeTag = null;
	int __result;

      // tag handlers are created once and reused for every occurrence in the page
      ActionTag __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag=null;
      HtmlTag __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlTag=null;
      HtmlHeadTag __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlHeadTag=null;
      TitleTag __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag=null;
      HtmlBodyTag __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlBodyTag=null;
      BannerTag __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag=null;
      ContentTag __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag=null;
      IntroTextTag __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag=null;
      ThreeColumnFormTag __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_form_ThreeColumnFormTag=null;
      TableTag __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag=null;
      ColumnTag __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag=null;
      // A separate handler for the tools column keeps its cell printer and default setting apart
      // from the handler shared by the three data columns.
      ColumnTag __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag3=null;

     // Sets /common/error.jsp as the error page, asks for a session, and uses an 8192-byte buffer
     // with autoflush; handlePageException in the catch block relies on this error page setting.
     PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
 JspWriter out = pageContext.getOut();
 // writer keeps the top-level writer so the error path can pop nested body writers until out
 // equals it again.
 JspWriter writer = out;


    request.getSession(true);
    

try {
      // Blocks 0 to 15 go out before the action tag starts, so they precede anything the action
      // tag or its body writes, including the doSubmitForm script.
      _writeText(response, out, _wl_block0,_wl_block0Bytes);
      _writeText(response, out, _wl_block1,_wl_block1Bytes);
      _writeText(response, out, _wl_block2,_wl_block2Bytes);
      _writeText(response, out, _wl_block3,_wl_block3Bytes);
      _writeText(response, out, _wl_block4,_wl_block4Bytes);
      _writeText(response, out, _wl_block5,_wl_block5Bytes);
      _writeText(response, out, _wl_block6,_wl_block6Bytes);
      _writeText(response, out, _wl_block7,_wl_block7Bytes);
      _writeText(response, out, _wl_block8,_wl_block8Bytes);
      _writeText(response, out, _wl_block9,_wl_block9Bytes);
      _writeText(response, out, _wl_block10,_wl_block10Bytes);
      _writeText(response, out, _wl_block11,_wl_block11Bytes);
      _writeText(response, out, _wl_block12,_wl_block12Bytes);
      _writeText(response, out, _wl_block13,_wl_block13Bytes);
      _writeText(response, out, _wl_block14,_wl_block14Bytes);
      _writeText(response, out, _wl_block15,_wl_block15Bytes);

// The action tag is the root of the tag chain, hence its null parent. Its id and class attributes
// name the page attribute action and the ListConnectionLeakProfilesAction type that the body reads
// back.
if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag = new ActionTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag.setParent((Tag) null);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag;

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag.setId(StringUtils.valueOf("action"));
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListConnectionLeakProfilesAction"));

        __result=__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag.doStartTag();
        // These tags are driven as plain Tags with no body buffering, so an EVAL_BODY_BUFFERED
        // result is rejected with JspTagException; the same check follows every doStartTag below.
        if (__result==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

      ListConnectionLeakProfilesAction connLeakProfilesAction = (ListConnectionLeakProfilesAction) pageContext.findAttribute("action");
      // The whole visible page, table included, is rendered only when the action tag lets its body
      // run; on SKIP_BODY only the end tag and the trailing text blocks follow.
      if (__result!=Tag.SKIP_BODY) {
      do {

      // Looked up in all scopes on each body pass, which finds the object the action tag published
      // under the id action.
      ListConnectionLeakProfilesAction action = (ListConnectionLeakProfilesAction)
        pageContext.findAttribute("action");
        _writeText(response, out, _wl_block16,_wl_block16Bytes);


  Catalog catalog = Helpers.catalog(pageContext);


    String server = action.getServer();
    // An empty or missing choice becomes all.servers. This keeps server non-null for the later
    // server.equals test and makes the picklist, the row collection and the Server column all use
    // the every-server view.
    if (StringUtils.isEmptyString(server)) {
        server = "all.servers";
    }

    String jndiName;
    // The action's scope must be a ConnectorComponentMBean or the cast throws. Its resource
    // adapter descriptor supplies the JNDI name that decides which pool runtimes contribute rows.
    ConnectorComponentMBean scopeMBean = (ConnectorComponentMBean)
                action.getScopeMBean();
    jndiName = scopeMBean.findOrCreateConnectorDescriptor().getWeblogicRAMBean().getJndiName();
    // attributeName chooses between leak and idle profiles and also forms the title, label and
    // help text keys.
    String attributeName = action.getAttributeName();


    // printSelectionList turns this copy, not the tag's own action object, into the form's post
    // URL.
    ListConnectionLeakProfilesAction action_ = new ListConnectionLeakProfilesAction(action);


    // Rows are collected once, before any markup tag runs, so the intro text choice, the printed
    // count and the table all see the same list even if runtime data changes during rendering.
    Collection rows = getConnectionLeakProfiles(server, jndiName, attributeName);



      _writeText(response, out, _wl_block17,_wl_block17Bytes);


if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlTag = new HtmlTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlTag.setPageContext(pageContext);
// Each tag's parent is the tag that encloses it in the page; here that is the action tag.
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlTag;

        __result=__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlTag.doStartTag();
        if (__result==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        
      if (__result!=Tag.SKIP_BODY) {
      do {

        _writeText(response, out, _wl_block18,_wl_block18Bytes);


if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlHeadTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlHeadTag = new HtmlHeadTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlHeadTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlHeadTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlHeadTag;

        __result=__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlHeadTag.doStartTag();
        if (__result==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        
        // The head body holds only the title, so one pass normally writes it.
        if (__result!=Tag.SKIP_BODY) {
        do {
 
        _writeText(response, out, _wl_block19,_wl_block19Bytes);


if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag = new TitleTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlHeadTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag;

// The title key is built from attributeName, so ConnectionLeakProfiles gives
// ConnectorConnectionPoolRuntime.label.ConnectionLeakProfiles.
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag.setTextId("ConnectorConnectionPoolRuntime.label." + attributeName);

        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // The title has no body, so only its start and end run. On SKIP_PAGE the title and every
        // ancestor are released and the method returns at once, skipping the rest of the page.
        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag.doEndTag()==Tag.SKIP_PAGE) {
          _activeTag=null;
          _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag);
          return;
        }
        // _activeTag steps back to the parent before this handler is released, so the error path
        // never refers to a released handler as the innermost tag.
        _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag.getParent();
        __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag.release();
        

      _writeText(response, out, _wl_block20,_wl_block20Bytes);


        } while (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlHeadTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
        }

      // The head closes here; the same end pattern, checking for SKIP_PAGE, stepping _activeTag
      // back and releasing, follows each tag that has a body.
      if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlHeadTag.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag=null;
        _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlHeadTag);
        return;
      }
      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlHeadTag.getParent();
      __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlHeadTag.release();

      _writeText(response, out, _wl_block21,_wl_block21Bytes);


// The body tag's parent is the Html tag, not the head, because the head has already closed.
if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlBodyTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlBodyTag = new HtmlBodyTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlBodyTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlBodyTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlBodyTag;

        __result=__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlBodyTag.doStartTag();
        if (__result==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        
        // Everything the user sees inside the page body, from the banner to the table, renders
        // within this loop.
        if (__result!=Tag.SKIP_BODY) {
        do {

        _writeText(response, out, _wl_block22,_wl_block22Bytes);


if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag = new BannerTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlBodyTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag;

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag.setHelpLink(StringUtils.valueOf("tabhelp/index.html?domain_connectorconnectionpoolruntime_monitor.html"));
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag.setAutoRefresh(true);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag.setAutoRefreshDefault(false);

        __result=__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag.doStartTag();
        if (__result==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        
      if (__result!=Tag.SKIP_BODY) {
      do {

        _writeText(response, out, _wl_block23,_wl_block23Bytes);


// The title handler used in the head is reused here. Only its parent changes, now the banner, and
// its text key is set again because release ran after the first use.
if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag = new TitleTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag;

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag.setTextId("ConnectorConnectionPoolRuntime.label." + attributeName);

        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag.doEndTag()==Tag.SKIP_PAGE) {
          _activeTag=null;
          _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag);
          return;
        }
        _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag.getParent();
        __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_TitleTag.release();
        

      _writeText(response, out, _wl_block24,_wl_block24Bytes);


      } while (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
      }

      if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag=null;
        _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag);
        return;
      }
      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag.getParent();
      __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_BannerTag.release();

      _writeText(response, out, _wl_block25,_wl_block25Bytes);


// The content tag is a sibling of the banner under the body tag, so it takes the body tag as its
// parent.
if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag = new ContentTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlBodyTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag;

        __result=__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag.doStartTag();
        if (__result==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        
        if (__result!=Tag.SKIP_BODY) {
        do {

        _writeText(response, out, _wl_block26,_wl_block26Bytes);


   // Only the two known attribute names produce intro text; any other value goes straight to the
   // selection list without an intro.
   if (attributeName.equals("ConnectionLeakProfiles")) {

         _writeText(response, out, _wl_block27,_wl_block27Bytes);


if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag = new IntroTextTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag;

// The two intro tags get complementary conditions on the row count. With 0 rows this first one,
// which carries the empty-list key, gets true and the next gets false; with 4 rows the reverse
// holds.
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setConditional(rows.size() == 0);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setTextId(StringUtils.valueOf("ConnectionLeakProfile.empty.info"));

        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.doEndTag()==Tag.SKIP_PAGE) {
          _activeTag=null;
          _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag);
          return;
        }
        _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.getParent();
        __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.release();
        

      _writeText(response, out, _wl_block28,_wl_block28Bytes);


// The same IntroTextTag handler is reused after its release, now with the condition for a
// non-empty list and the ordinary info key.
if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag = new IntroTextTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag;

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setConditional(rows.size() > 0);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setTextId(StringUtils.valueOf("ConnectionLeakProfile.info"));

        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.doEndTag()==Tag.SKIP_PAGE) {
          _activeTag=null;
          _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag);
          return;
        }
        _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.getParent();
        __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.release();
        

      _writeText(response, out, _wl_block29,_wl_block29Bytes);


   } else if (attributeName.equals("ConnectionIdleProfiles")) {
 
        _writeText(response, out, _wl_block30,_wl_block30Bytes);


if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag = new IntroTextTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag;

// The idle-profile version of the same pair of intro tags, using the ConnectionIdleProfile text
// keys with the same complementary conditions.
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setConditional(rows.size() == 0);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setTextId(StringUtils.valueOf("ConnectionIdleProfile.empty.info"));

        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.doEndTag()==Tag.SKIP_PAGE) {
          _activeTag=null;
          _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag);
          return;
        }
        _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.getParent();
        __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.release();
        

      _writeText(response, out, _wl_block31,_wl_block31Bytes);


if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag = new IntroTextTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag;

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setConditional(rows.size() > 0);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.setTextId(StringUtils.valueOf("ConnectionIdleProfile.info"));

        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.doEndTag()==Tag.SKIP_PAGE) {
          _activeTag=null;
          _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag);
          return;
        }
        _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.getParent();
        __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_IntroTextTag.release();
        

      _writeText(response, out, _wl_block32,_wl_block32Bytes);


  }
 

        _writeText(response, out, _wl_block33,_wl_block33Bytes);


  // Prints the picklist and the count straight to out between the intro text and the table;
  // rows.size() here is the same count the intro conditions used.
  printSelectionList(pageContext, server, attributeName, rows.size(),action_);


        _writeText(response, out, _wl_block34,_wl_block34Bytes);


// The form's parent is the content tag, so the form and table sit inside the content area below
// the selection list.
if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_form_ThreeColumnFormTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_form_ThreeColumnFormTag = new ThreeColumnFormTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_form_ThreeColumnFormTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_form_ThreeColumnFormTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_form_ThreeColumnFormTag;

        __result=__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_form_ThreeColumnFormTag.doStartTag();
        if (__result==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        
        if (__result!=Tag.SKIP_BODY) {
        do {

        _writeText(response, out, _wl_block35,_wl_block35Bytes);


if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag = new TableTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_form_ThreeColumnFormTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag;

// Table customization is turned off here. Separately, printSelectionList hides its own form
// whenever a non-blank wl_CustomizeTable value arrives.
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag.setCustomizable(Boolean.valueOf(
StringUtils.valueOf("false")
).booleanValue());
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag.setName(StringUtils.valueOf("domain_ConnectionLeakProfilesList"));
// The row class name and beans tie the table to the wrapper list built earlier; an empty list is
// passed the same way as a full one.
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag.setClass(ConnectionLeakProfileWrapper.class.getName());
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag.setBeans(rows);

        __result=__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag.doStartTag();
        if (__result==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        
        if (__result!=Tag.SKIP_BODY) {
        do {

        _writeText(response, out, _wl_block36,_wl_block36Bytes);


  // The Server column appears only in the all.servers view, because when one server is chosen
  // every row comes from it. A wl_server name that matches no server still gathers every server's
  // rows but, since server is not all.servers, shows no Server column.
  if (server.equals("all.servers")) {

        _writeText(response, out, _wl_block37,_wl_block37Bytes);


if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag = new ColumnTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag;

// Cells in this column come from ConnectionLeakProfileAttribute.doGet with the name Server, which
// returns the wrapper's ServerMBean.
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.setAttributeInstance(new ConnectionLeakProfileAttribute("Server", weblogic.management.configuration.ServerMBean.class));

        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.doEndTag()==Tag.SKIP_PAGE) {
          _activeTag=null;
          _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag);
          return;
        }
        _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.getParent();
        __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.release();
        

        _writeText(response, out, _wl_block38,_wl_block38Bytes);


  }

        _writeText(response, out, _wl_block39,_wl_block39Bytes);


// The same ColumnTag handler serves the Server, PoolName and StackTrace columns in turn. Each use
// sets page context, parent and attribute again after the previous release.
if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag = new ColumnTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag;

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.setAttributeInstance(new ConnectionLeakProfileAttribute("PoolName", java.lang.String.class));

        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.doEndTag()==Tag.SKIP_PAGE) {
          _activeTag=null;
          _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag);
          return;
        }
        _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.getParent();
        __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.release();
        

        _writeText(response, out, _wl_block40,_wl_block40Bytes);


if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag = new ColumnTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag;

// Any name other than Server or PoolName reads the stack trace in doGet, so this column relies on
// that default branch.
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.setAttributeInstance(new ConnectionLeakProfileAttribute("StackTrace", java.lang.String.class));

        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.doEndTag()==Tag.SKIP_PAGE) {
          _activeTag=null;
          _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag);
          return;
        }
        _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.getParent();
        __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag.release();
        

        _writeText(response, out, _wl_block41,_wl_block41Bytes);


// The tools column uses its own handler with a cell printer instead of an attribute, and
// setDefault(false) is applied only to this handler.
if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag3==null)
  __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag3 = new ColumnTag();

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag3.setPageContext(pageContext);
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag3.setParent(
  (javax.servlet.jsp.tagext.Tag) __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag
);

      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag3;

__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag3.setCellPrinter(new MBeanToolsCellPrinter(false, false));
__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag3.setDefault(Boolean.valueOf(
StringUtils.valueOf("false")
).booleanValue());

        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag3.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag3.doEndTag()==Tag.SKIP_PAGE) {
          _activeTag=null;
          _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag3);
          return;
        }
        _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag3.getParent();
        __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_ColumnTag3.release();
        

        _writeText(response, out, _wl_block42,_wl_block42Bytes);


        } while (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
        }

      // When the table closes, _activeTag returns to the form tag, which then runs its own
      // doAfterBody and end.
      if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag=null;
        _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag);
        return;
      }
      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag.getParent();
      __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_table_TableTag.release();

      _writeText(response, out, _wl_block43,_wl_block43Bytes);


        } while (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_form_ThreeColumnFormTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
        }

      if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_form_ThreeColumnFormTag.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag=null;
        _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_form_ThreeColumnFormTag);
        return;
      }
      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_form_ThreeColumnFormTag.getParent();
      __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_form_ThreeColumnFormTag.release();

      _writeText(response, out, _wl_block44,_wl_block44Bytes);


        } while (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
        }

      if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag=null;
        _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag);
        return;
      }
      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag.getParent();
      __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_ContentTag.release();

      _writeText(response, out, _wl_block45,_wl_block45Bytes);


        } while (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlBodyTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
        }

      if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlBodyTag.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag=null;
        _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlBodyTag);
        return;
      }
      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlBodyTag.getParent();
      __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlBodyTag.release();

      _writeText(response, out, _wl_block46,_wl_block46Bytes);


      } while (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
      }

      if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlTag.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag=null;
        _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlTag);
        return;
      }
      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlTag.getParent();
      __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_HtmlTag.release();

      _writeText(response, out, _wl_block47,_wl_block47Bytes);


      } while (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
      }

      // The action tag closes last. Its parent was set to null, so _activeTag becomes null before
      // release, and from here on the catch block has no tag left to release.
      if (__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag.doEndTag()==Tag.SKIP_PAGE) {
        _activeTag=null;
        _releaseTags(__javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag);
        return;
      }
      _activeTag = __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag.getParent();
      __javax_servlet_jsp_tagext_TagRef_weblogic_management_console_tags_deprecated_ActionTag.release();

ListConnectionLeakProfilesAction thisactionwouldhavebeennull = (ListConnectionLeakProfilesAction)pageContext.findAttribute("action"); 
        // The trailing text is written after every tag has been released, so it appears even when
        // the action tag skipped its body.
        _writeText(response, out, _wl_block48,_wl_block48Bytes);

      _writeText(response, out, _wl_block49,_wl_block49Bytes);

      }
      catch (Throwable _jspx_ex) {
        // Pops any body writers pushed by tags still open when the Throwable was raised, restoring
        // the page's own writer before the error page writes.
        while (out != null && out != writer) {
         out = pageContext.popBody();
        }
        // Releases the innermost open tag and all its ancestors; a null _activeTag, as after the
        // action tag has closed, releases nothing.
        _releaseTags((javax.servlet.jsp.tagext.Tag)_activeTag);
        // Hands the Throwable to the page context, which uses the /common/error.jsp page set when
        // the context was created.
        pageContext.handlePageException(_jspx_ex);
      }
   
}
  }
