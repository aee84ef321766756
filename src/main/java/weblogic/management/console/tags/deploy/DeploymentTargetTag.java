/*
 * Renders the deployment targeting section of a console form as HTML tables of checkboxes and
 * radio buttons for servers, clusters with their member servers, virtual hosts and migratable
 * targets. doStartTag reads the current selection into mChosen, and into mChosenHosts when a
 * virtual host attribute is set. It then includes a JavaScript page, writes hidden result fields
 * and calls the table printers in a fixed order; each printer asks the is...Selected helpers which
 * boxes to pre-check. Lists not supplied through setters are loaded from the active domain on
 * first use and kept until release. Every control name passes through getHtmlName, and inline
 * scripts register those names in JavaScript arrays that this tag never declares itself.
 */
package weblogic.management.console.tags.deploy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import weblogic.management.Admin;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.MigratableTargetMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.VirtualHostMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.ControlInfo;
import weblogic.management.console.tags.IncludeTag;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.form.ControlAttributeContext;
import weblogic.management.console.tags.form.ControlTag;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.console.utils.ParamConverter;

/**
 * Targeting UI: Contents that displays Servers and Clusters in tables.
 */
public final class DeploymentTargetTag extends ControlTag {

  private static final boolean VERBOSE = false;

  /**
   * Rows alternate through this array by index modulo its length, so row 0 is white, row 1 grey,
   * row 2 white again.
   */
  private static final String ROW_COLORS[] = {
    "white",    // even rows
    "#e6e6e6"     // odd rows 
  };
  
  private static final String HEADER_COLOR = "#b8cece";

  /**
   * Put in front of every control name built by getHtmlName, so the server, cluster, virtual host
   * and migratable inputs all share one prefix.
   */
  private static final String
  CONTROL_PREFIX = "wl_target_";
  
  /**
   * Console page included at the start of doStartTag; it comes before the inline scripts that push
   * onto arrays such as deploymentServerList.
   */
  private static final String
  JAVASCRIPT_PAGE = "/common/DeploymentTargetTag_javascript.jsp";

  //-----------------------------------------------------------  
  // User parameters
  //-----------------------------------------------------------  

  private boolean mTargetServers = true;
  /**
   * Besides adding the cluster table, this flag changes the default server list to the one from
   * MBeans.getStandaloneServers and switches the server table header text.
   */
  private boolean mTargetClusters = true;
  /**
   * When true, each server gets its own checkbox. When false, all servers share one radio group
   * named "wl_target_server_", led by a pre-checked "none" choice.
   */
  private boolean serverMultipleSelectable = true;
  /**
   * Off by default, unlike servers and clusters; the migratable table is printed only when a page
   * turns it on.
   */
  private boolean mTargetMigratableTargets = false;  
  
  /**
   * Set only by setVirtualHostAttribute; while null, no virtual host selection is read and no
   * virtual host table or hidden field is written.
   */
  private ControlInfo mVirtualHost = null;
  /**
   * A null here makes printServerSelectionTable load and sort a list; release sets it back to
   * null, so the list is fetched again on the next use.
   */
  private Collection  mServers = null;
  /**
   * A null here makes printClustersSelectionTable load all clusters, sorted; an empty collection
   * suppresses the cluster table.
   */
  private Collection  mClusters = null;
  /**
   * A null here makes doStartTag fill it with every virtual host scoped by the active domain. An
   * empty result hides both the virtual host hidden field and the table.
   */
  private Collection  mVirtualHosts = null;
  /**
   * A null here makes the migratable table load all migratable targets of the active domain,
   * sorted.
   */
  private Collection  mMigratableTargets = null;
  
  //-----------------------------------------------------------
  // State
  //-----------------------------------------------------------
  private Collection mChosen = null; 
  /**
   * Filled only when mVirtualHost is set; isVirtualHostSelected treats null as nothing selected.
   */
  private Collection mChosenHosts = null;
    
  //-----------------------------------------------------------
  // Setter methods
  //-----------------------------------------------------------
  
  public void setTargetServers(boolean targetServers) {
    mTargetServers = targetServers;
  }

  public void setTargetClusters(boolean targetClusters) {
    mTargetClusters = targetClusters;
  }
  
  public void setTargetMigratableTargets(boolean targetMigratableTargets) {
    mTargetMigratableTargets = targetMigratableTargets;
  }

  public void setServerMultipleSelectable(boolean b) {
  	this.serverMultipleSelectable = b;
  }
  
  /**
   * Needs an enclosing ControlAttributeContext to resolve the named attribute against its form
   * bean class. Without one it throws. If the lookup fails, the exception is reported and
   * mVirtualHost may stay null, so the virtual host table is skipped.
   */
  public void setVirtualHostAttribute(String virtualHostAttribute) throws JspException {
    ControlAttributeContext pageTag = (ControlAttributeContext)findAncestorWithClass(this,
        ControlAttributeContext.class);
    
    if (pageTag == null) {
      throw new JspException("no control context");
    }
    try {
      Attribute attribute = Attribute.Factory.getInstance(pageTag.getFormBeanClass(), virtualHostAttribute);
      mVirtualHost = new ControlInfo();
      mVirtualHost.setAttribute(attribute);
    }
    catch (Exception e) {
      TagUtils.reportException(this, e);
    }
  }
    
  public void setServers(Collection servers) {
    mServers = servers;
  }

  public void setClusters(Collection clusters) {
    mClusters = clusters;
  }

  public void setVirtualHosts(Collection virtualhosts) {
    mVirtualHosts = virtualhosts;
  }
  
  public void setMigratableTargets(Collection migratableTargets) {
    this.mMigratableTargets = migratableTargets;
  }
    
  
  //-----------------------------------------------------------
  // Tag methods
  //-----------------------------------------------------------
  
  public int doStartTag() throws JspException {
    // Called first so the inherited control state is in place before isSkipped, getName and
    // getValue are used below.
    super.doStartTag();
    
    if (isSkipped()) {
      return EVAL_PAGE;
    }
    
    JspWriter out = pageContext.getOut();

    try {
      
      // Read before any table is printed, because every printer decides its checked states through
      // isServerSelected, isClusterSelected and the other helpers, which scan mChosen.
      mChosen = getCurrentValueAsCollection();
      if (mVirtualHost!=null) {
        mChosenHosts = getCurrentVirtualHostCollection(); 
      }
      
      //
      // If inherited virtual host list is not present, then create it
      // as a list of all virtual hosts
      //
      if (mVirtualHosts==null) {
        // With no explicit list, every virtual host in the active domain is offered. This runs
        // even without a virtual host attribute, but the list is then never shown.
        mVirtualHosts = MBeans.getMBeansScopedBy(MBeans.getActiveDomain(),
            VirtualHostMBean.class, null);
      }
      
      //
      // JavaScript
      //
      IncludeTag include = (IncludeTag)TagUtils.getTagInstance(
          IncludeTag.class, pageContext, this);
      
      // The included page is written inline, in full, before any markup from this tag, so its
      // script precedes the inline blocks that use its arrays.
      include.setConsolePath(JAVASCRIPT_PAGE);
      include.doStartTag();
      include.doEndTag();
      include.release();
      

      //
      // If multi-select, then prepare for getting proper resultset
      //
      out.println("<input type='hidden' value='' name='"+getName()+"'></input>");
      // The hidden input above starts empty; its name is handed to script through
      // deploymentResultControl.
      out.println("<script language=\"javascript\">");
      out.println("  deploymentResultControl = \"" + getName() + "\";");
      out.println("</script>");

      //
      // If multi-select virtual host, then prepare for getting proper resultset
      //
      if (mVirtualHost!=null && mVirtualHosts!=null && mVirtualHosts.size()>0) {
        out.println("<input type='hidden' value='' name='"+mVirtualHost.getHtmlName()+"'></input>");
        out.println("<script language=\"javascript\">");
        // The script variable name is used exactly as written here, so any script reading it must
        // spell it the same way.
        out.println("  deploymentVirualHostResultControl = \"" + mVirtualHost.getHtmlName() + "\";");
        out.println("</script>");
      }
      
      //
      // Data
      //
      if (mTargetServers) {
        // Tables come out in this order: servers, clusters, virtual hosts, then migratable
        // targets. Each is wrapped in its own table element, and all but the server table begin
        // with a line break.
        printServerSelectionTable();
      }
      
      if (mTargetClusters) {
        printClustersSelectionTable();
      }

      // Same condition as the hidden virtual host field above, so a virtual host table is never
      // written without its result field.
      if (mVirtualHost!=null && mVirtualHosts!=null && mVirtualHosts.size()>0) {
        printVirtualHostSelectionTable();
      }
      
      if (mTargetMigratableTargets) {
        printMigratableTargetSelectionTable();
      }
      

    } catch (Exception e) {
      // Any failure, including the IllegalArgumentException for a value that is neither a
      // collection nor an array, reaches the JSP engine wrapped in a NestedJspException.
      throw new NestedJspException(e);
    }
    
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    // The lists are filled lazily when not given, so a pooled tag drops them to read them again.
    mServers = mClusters = mVirtualHosts = mMigratableTargets = null;
  }
  
  
  /**
   * Unlike the other printers, this one catches every exception and prints its stack trace. A
   * failure here therefore leaves a partly written table, but the rest of the page still renders.
   */
  private void printMigratableTargetSelectionTable() {
    
    JspWriter out = pageContext.getOut();
    Catalog catalog = Helpers.catalog(pageContext);
    
    try {

      // Loaded through Admin.getInstance() rather than MBeans.getActiveDomain() as elsewhere, then
      // sorted; the result is kept until release.
      if (mMigratableTargets==null) {
        mMigratableTargets = MBeans.getMBeansScopedBy(Admin.getInstance().getActiveDomain(), weblogic.management.configuration.MigratableTargetMBean.class);
        mMigratableTargets = MBeans.sort(mMigratableTargets);
      }
      
      if (mMigratableTargets.isEmpty()) {
        // Returning here writes nothing at all, neither the table nor its script block.
        return;
      }

      out.println("<br>");
      out.println("<table cellpadding='5' cellspacing='0' width='400' border='1'>");
      
      // ----------------------------------------
      // Header 
      // ----------------------------------------
      out.println("  <thead border='0'>");
      out.println("    <tr class='wizardtitle-background'>");
      out.print(  "      <th align='left'><span class='wizardtitle'>&nbsp;");
      out.print(catalog.getText("DeploymentTargetTag.MigratableTargets"));
      out.println("</span></th>");
      out.println("    </tr>");
      out.println("  </thead>");
      
      Iterator it = mMigratableTargets.iterator();

      out.println("<script language=\"javascript\">");
      // construct the list of servers
      while (it.hasNext()) {
        MigratableTargetMBean target = (MigratableTargetMBean)it.next();
        // Migratable checkbox names are pushed onto the same deploymentServerList as server
        // checkboxes, so the script handles them alongside servers.
        out.println("  deploymentServerList.push(\""+getHtmlName("migratable_"+target.getName())+"\");");
      }
      out.println("</script>");
      
      out.println("  <tbody border='0'>");

      it = mMigratableTargets.iterator(); 
      int index = 0;
      while (it.hasNext()) {
        MigratableTargetMBean target = (MigratableTargetMBean)it.next();

        // Post-increment makes the first target white (index 0 % 2 = 0), the second grey, and so
        // on.
        out.println("    <tr bgcolor='"+ROW_COLORS[index++ % ROW_COLORS.length]+"'>");

        out.println("      <td>");
        out.print("        <input type='checkbox' ");
        out.print(" name='"+getHtmlName("migratable_"+target.getName())+"'");
        out.print(" value='"+target.getObjectName()+"'");

        if (isMigratableTargetSelected(target)) {
          out.print(" checked");
        }
        // The label shows the target's user preferred server name followed by the catalog's
        // migratable marker in parentheses, not the target's own name; the checkbox name uses the
        // target name.
        out.println(">&nbsp;&nbsp;" + target.getUserPreferredServer().getName()
        		+"("+catalog.getText("DeploymentTargetTag.Migratable")+")" + "</input>");
        out.println("      </td>");

        out.println("    </tr>");
      }
      
      out.println("  </tbody>");
      out.println("</table>");
      
    }
    catch (Exception e1) {
      e1.printStackTrace();
    }
  }


  /**
   * Matches by name against MigratableTargetMBean entries in mChosen; entries of other types are
   * skipped, and a null selection means unchecked.
   */
  private boolean isMigratableTargetSelected(MigratableTargetMBean candidate) {
    String cname = candidate.getName();

    if (mChosen == null) {
      return false;
    }

    Iterator citer = mChosen.iterator();
    while (citer.hasNext()) {
      Object nextTarget = citer.next();
      
      if (!(nextTarget instanceof MigratableTargetMBean)) {
        continue;
      }
      
      MigratableTargetMBean mtm = (MigratableTargetMBean)nextTarget;

      String name = mtm.getName();
      
      if (cname.equals(name)) {
        return true;
      }
    }
    
    return false;
  }

  
  //-----------------------------------------------------------  
  // Server
  //-----------------------------------------------------------
  
  private void printServerSelectionTable() throws Exception {

    JspWriter out = pageContext.getOut();
    Catalog catalog = Helpers.catalog(pageContext);

    //
    // If inherited servers list is not present, then create it
    // as a list of standalone servers when clusters are targeted too,
    // else as a list of all servers in the active domain
    //
    if (mServers==null) {
      // With clusters also shown, the default list comes from MBeans.getStandaloneServers;
      // otherwise it holds every server of the active domain. Either way it is sorted.
      if (mTargetClusters) {
        mServers = MBeans.sort(MBeans.getStandaloneServers());
      }
      else {
        mServers = MBeans.sort(MBeans.getServersFor(MBeans.getActiveDomain()));
      }
    }

    out.println("<table cellpadding='5' cellspacing='0' width='400' border='1'>");
    
    // ----------------------------------------
    // Header 
    // ----------------------------------------
    out.println("  <thead border='0'>");
    out.println("    <tr class='wizardtitle-background'>");
    out.print(  "      <th align='left'><span class='wizardtitle'>&nbsp;");
    if (mTargetClusters) {
      out.print(catalog.getText("DeploymentTargetTag.server"));
    }
    else {
      out.print(catalog.getText("DeploymentTargetTag.allServers"));
    }
    out.println("</span></th>");
    out.println("    </tr>");
    out.println("  </thead>");
    
    Iterator it = mServers.iterator();

    out.println("<script language=\"javascript\">");
    // construct the list of servers
    if (this.serverMultipleSelectable) {
      while (it.hasNext()) {
        ServerMBean server = (ServerMBean)it.next();
        out.println("  deploymentServerList.push(\""+getHtmlName("server_"+server.getName())+"\");");
      }
    }
    else {
      out.println("  deploymentServerList.push(\""+getHtmlName("server_")+"\");");
    }
    out.println("</script>");
    
    out.println("  <tbody border='0'>");

    it = mServers.iterator(); 
    int index = 0;
    if (!this.serverMultipleSelectable) {
      // The "none" radio is emitted only when there is at least one server, and it takes row index
      // 0, so the first real server row is grey.
      if (mServers.size()>0) {
        out.println("    <tr bgcolor='"+ROW_COLORS[index++ % ROW_COLORS.length]+"'>");
  
        out.println("      <td>");
        out.print("        <input type='radio' ");
        out.print(" name='"+getHtmlName("server_")+"'");
        out.print(" value=''");
        // "none" is always marked checked. A pre-selected server radio below also gets checked in
        // the same group.
        out.print(" checked");
        out.println(">&nbsp;&nbsp;"+catalog.getText("DeploymentTargetTag.none")+"</input>");
        out.println("      </td>");
  
        out.println("    </tr>");
      }
    }

    while (it.hasNext()) {
      ServerMBean server = (ServerMBean)it.next();

      out.println("    <tr bgcolor='"+ROW_COLORS[index++ % ROW_COLORS.length]+"'>");

      out.println("      <td>");
      if (this.serverMultipleSelectable) {
        out.print("        <input type='checkbox' ");
        out.print(" name='"+getHtmlName("server_" + server.getName())+"'");
      }
      else {
        out.print("        <input type='radio' ");
        out.print(" name='"+getHtmlName("server_")+"'");
      }
      // The submitted value is the MBean object name, while the name attribute and label use the
      // plain server name.
      out.print(" value='"+server.getObjectName()+"'");

      if (isServerSelected(server)) {
        out.print(" checked");
      }
      out.println(">&nbsp;&nbsp;"+server.getName()+"</input>");
      out.println("      </td>");

      out.println("    </tr>");
    }
    
    out.println("  </tbody>");
    out.println("</table>");
  }

  

  
  //-----------------------------------------------------------  
  // Cluster
  //-----------------------------------------------------------
  
  private void printClustersSelectionTable() throws Exception {

    JspWriter out = pageContext.getOut();
    Catalog catalog = Helpers.catalog(pageContext);
    
    //
    // If inherited clusters list is not present, then create it
    // as a list of all clusters
    //
    if (mClusters==null) {
      // Defaults to every cluster, sorted, and is kept until release.
      mClusters = MBeans.sort(MBeans.getClusters());
    }
    
    if (mClusters.isEmpty()) {
      return;
    }

    out.println("<br>");
    out.println("<table cellpadding='5' cellspacing='0' width='400' border='1'>");
    
    // ----------------------------------------
    // Header 
    // ----------------------------------------
    out.println("  <thead border='0'>");
    out.println("    <tr class='wizardtitle-background'>");
    out.print(  "      <th align='left'><span class='wizardtitle'>&nbsp;");
    out.print(catalog.getText("DeploymentTargetTag.cluster"));
    out.println("</span></th>");
    out.println("    </tr>");
    out.println("  </thead>");
    
    // This first pass only writes script. It fills three structures keyed by the cluster checkbox
    // name: the list of cluster names, the name of the cluster's radio group, and an array of its
    // member server checkbox names.
    Iterator it1 = mClusters.iterator();

    out.println("<script language=\"javascript\">");
    // construct the list of clusters and cluster radio arrays
    while (it1.hasNext()) {
      ClusterMBean cluster = (ClusterMBean)it1.next();
      out.println("  deploymentClusterList.push(\""+getHtmlName("cluster_"+cluster.getName())+"\");");
      out.println("  deploymentClusterRadioArray[\""+getHtmlName("cluster_"+cluster.getName())+"\"] = \""+getHtmlName("clusterradio_"+cluster.getName()) + "\";");

      // construct servers for each cluster
      out.println("  deploymentClusterServerList[\""+getHtmlName("cluster_"+cluster.getName())+"\"] = new Array();");
      
      // Member servers are taken here in the order getServersFor returns them; the rows below sort
      // the same members before printing.
      Iterator it2 = MBeans.getServersFor(cluster).iterator();
      while (it2.hasNext()) {
        ServerMBean server = (ServerMBean)it2.next();
        out.println("  deploymentClusterServerList[\""+getHtmlName("cluster_"+cluster.getName())+"\"].push(\""+getHtmlName("server_"+server.getName())+"\");");
      }
      
    }
    out.println("</script>");
    
    out.println("  <tbody border='0'>");

    int index = 0;
    Iterator it = mClusters.iterator();
    while (it.hasNext()) {
      ClusterMBean cluster = (ClusterMBean)it.next();
      
      // Both flags are computed once per cluster. The checkbox is checked when the cluster itself
      // or any member server is in the selection, and the flags pick which radio is pre-checked.
      boolean clusterSelected = isClusterSelected(cluster); 
      boolean clusterMemberSelected = isClusterMemberSelected(cluster);

      out.println("    <tr bgcolor='"+ROW_COLORS[index++ % ROW_COLORS.length]+"'>");

      out.println("      <td>");
      out.print("        <input type='checkbox'");
        out.print(" name='"+getHtmlName("cluster_" + cluster.getName())+"'");

      out.print(" value='"+cluster.getObjectName()+"'");
      // The cluster checkbox passes element [0] of its radio group, the 'all' radio, to
      // clusterMemberChanged. This relies on 'all' being written before 'part' in every branch
      // below.
      out.print(" onclick='"
        + "clusterMemberChanged"
        + "(this,"
        + "document.form." + getHtmlName("clusterradio_"+cluster.getName())+"[0],"
        + "document.form." + getHtmlName("cluster_"+cluster.getName())
        + ")'");
      
      if (clusterSelected || clusterMemberSelected) {
        out.println(" checked");
      }
      out.println(">&nbsp;&nbsp;"+cluster.getName()+"</input>");

      out.println("      <br>");
      // The cluster itself is chosen, so 'all' is checked. If only members are chosen, 'part' is
      // checked. If neither is chosen, no radio is checked. The cluster case wins when both hold.
      if (clusterSelected) {
        out.println(
            "      &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
            +"<input type='radio' name='"+getHtmlName("clusterradio_"+cluster.getName())+"'"
            +" onclick='"
                + "clusterRadioChanged"
                + "(this," + "document.form." + getHtmlName("cluster_"+cluster.getName())
                + ")"+"'"
            +" value='all' checked>&nbsp;"
            +catalog.getText("DeploymentTargetTag.cluster.all")
            +"</input>");

        out.println("      <br>");
        out.println(
            "      &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
            +"<input type='radio' name='"+getHtmlName("clusterradio_"+cluster.getName())+"'"
            +" onclick='"
                + "clusterRadioChanged"
                + "(this," + "document.form." + getHtmlName("cluster_"+cluster.getName())
                + ")"+"'"
            +" value='part'>&nbsp;"
            +catalog.getText("DeploymentTargetTag.cluster.part")
            +"</input>");
      }
      else if (clusterMemberSelected) {
        out.println(
            "      &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
            +"<input type='radio' name='"+getHtmlName("clusterradio_"+cluster.getName())+"'"
            +" onclick='"
                + "clusterRadioChanged"
                + "(this," + "document.form." + getHtmlName("cluster_"+cluster.getName())
                + ")"+"'"
            +" value='all' >&nbsp;"
            +catalog.getText("DeploymentTargetTag.cluster.all")
            +"</input>");

        out.println("      <br>");
        out.println(
            "      &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
            +"<input type='radio' name='"+getHtmlName("clusterradio_"+cluster.getName())+"'"
            +" onclick='"
                + "clusterRadioChanged"
                + "(this," + "document.form." + getHtmlName("cluster_"+cluster.getName())
                + ")"+"'"
            +" value='part' checked>&nbsp;"
            +catalog.getText("DeploymentTargetTag.cluster.part")
            +"</input>");
      }
      else {
        out.println(
            "      &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
            +"<input type='radio' name='"+getHtmlName("clusterradio_"+cluster.getName())+"'"
            +" onclick='"
                + "clusterRadioChanged"
                + "(this," + "document.form." + getHtmlName("cluster_"+cluster.getName())
                + ")"+"'"
            +" value='all'>&nbsp;"
            +catalog.getText("DeploymentTargetTag.cluster.all")
            +"</input>");

        out.println("      <br>");
        out.println(
            "      &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
            +"<input type='radio' name='"+getHtmlName("clusterradio_"+cluster.getName())+"'"
            +" onclick='"
                + "clusterRadioChanged"
                + "(this," + "document.form." + getHtmlName("cluster_"+cluster.getName())
                + ")"+"'"
            +" value='part'>&nbsp;"
            +catalog.getText("DeploymentTargetTag.cluster.part")
            +"</input>");
      }
      
      // servers
      Iterator it2 = MBeans.sort(MBeans.getServersFor(cluster)).iterator();
      // Member servers are written inside the cluster's cell with the same "server_" naming as the
      // server table, so the name alone cannot tell whether a server was picked standalone or as a
      // member.
      while (it2.hasNext()) {
        ServerMBean server = (ServerMBean)it2.next();
    
        out.print("        <br>");
        out.print("        &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
        out.print("<input type='checkbox'");
        out.print(" name='"+getHtmlName("server_" + server.getName())+"'");
        out.print(" value='"+server.getObjectName()+"'");
        // Member checkboxes pass element [1] of the radio group, the 'part' radio, so a member
        // click can move the cluster into partial targeting.
        out.print(" onclick='"
            + "clusterMemberChanged"
            + "(this,"
            + "document.form." + getHtmlName("clusterradio_"+cluster.getName())+"[1],"
            + "document.form." + getHtmlName("cluster_"+cluster.getName())
            + ")'");
        if (isServerSelected(server)) {
          out.println(" checked");
        }
        out.println(">&nbsp;&nbsp;"+server.getName()+"</input>");
      }
    
      out.println("      </td>");
      out.println("    </tr>");
    }
    
    out.println("  </tbody>");
    out.println("</table>");
  }  

  
  
  
  //-----------------------------------------------------------  
  // Virtual Hosts
  //-----------------------------------------------------------  
  private void printVirtualHostSelectionTable() throws Exception {

    // Only called when mVirtualHost is set and mVirtualHosts is non-empty, so no emptiness check
    // is needed here.
    JspWriter out = pageContext.getOut();
    Catalog catalog = Helpers.catalog(pageContext);

    
    out.println("<br>");
    out.println("<table cellpadding='5' cellspacing='0' width='400' border='1'>");

    // ----------------------------------------
    // Header 
    // ----------------------------------------
    out.println("  <thead border='0'>");
    out.println("    <tr class='wizardtitle-background'>");
    out.print(  "      <th align='left'><span class='wizardtitle'>&nbsp;");
    out.print(catalog.getText("DeploymentTargetTag.virtualhosts"));
    out.println("</span></th>");
    out.println("    </tr>");
    out.println("  </thead>");

    // Hosts are listed in whatever order the collection iterates; unlike servers and clusters,
    // nothing sorts them here.
    Iterator it = mVirtualHosts.iterator();
    
    out.println("<script language=\"javascript\">");
    // construct the list of virtualhosts
    while (it.hasNext()) {
      VirtualHostMBean virtualHost = (VirtualHostMBean)it.next();
      out.println("  deploymentVirtualList.push(\""+getHtmlName("virtual_"+virtualHost.getName())+"\");");
    }
    out.println("</script>");
      
    out.println("  <tbody border='0'>");

    int index = 0;

    it = mVirtualHosts.iterator(); 
    while (it.hasNext()) {
      VirtualHostMBean virtualHost = (VirtualHostMBean)it.next();

      out.println("    <tr bgcolor='"+ROW_COLORS[index++ % ROW_COLORS.length]+"'>");

      out.println("      <td>");
      
        out.print("        <input type='checkbox' ");
        out.print(" name='"+getHtmlName("virtual_"+virtualHost.getName())+"'");

      out.print(" value='"+virtualHost.getObjectName()+"'");

      if (isVirtualHostSelected(virtualHost)) {
        out.print(" checked");
      }
      out.println(">&nbsp;&nbsp;"+virtualHost.getName()+"</input>");
      out.println("      </td>");

      out.println("    </tr>");

      
    }
    
    out.println("  </tbody>");
    out.println("</table>");
  }
  


  
  //-----------------------------------------------------------  
  // Util
  //-----------------------------------------------------------
  
  //
  // For server list
  //
  private boolean isServerSelected(ServerMBean candidate) {
    // A match is by name, not by object identity, so an equal-named MBean instance from a
    // different lookup still counts as selected. Non-server entries in mChosen are ignored.
    String cname = candidate.getName();

    if (mChosen == null) {
      return false;
    }

    Iterator citer = mChosen.iterator();
    while (citer.hasNext()) {
      Object next = citer.next();
      
      if (!(next instanceof ServerMBean)) {
        continue;
      }
      ServerMBean sm = (ServerMBean)next;

      String name = sm.getName();
      
      if (cname.equals(name)) {
        return true;
      }
    }

    return false;
  }


  //
  // For cluster list
  //
  private boolean isClusterSelected(ClusterMBean candidate) {
    // Only ClusterMBean entries in mChosen are compared. A cluster whose servers are chosen one by
    // one is not matched here; isClusterMemberSelected covers that case.
    String cname = candidate.getName();

    if (mChosen == null) {
      return false;
    }

    Iterator citer= mChosen.iterator();
    while (citer.hasNext()) {
      Object nextTarget = citer.next();
      
      if (!(nextTarget instanceof ClusterMBean)) {
        continue;
      }
      
      ClusterMBean cm = (ClusterMBean)nextTarget;

      String name = cm.getName();
      
      if (cname.equals(name)) {
        return true;
      }
    }
    
    return false;
  }

  
  //
  // For virtual host list
  //
  private boolean isVirtualHostSelected(VirtualHostMBean candidate) {
    // Scans mChosenHosts rather than mChosen, because virtual hosts come from a separate bean
    // attribute; a null list means no host is pre-checked.
    String cname = candidate.getName();

    if (mChosenHosts!=null) { 
      Iterator citer= mChosenHosts.iterator();
      while (citer.hasNext()) {
        Object nextTarget = citer.next();
        
        if (!(nextTarget instanceof VirtualHostMBean)) {
          continue;
        }
        
        VirtualHostMBean vh = (VirtualHostMBean)nextTarget;
  
        String name = vh.getName();
        
        if (cname.equals(name)) {
          return true;
        }
      }
    }

    return false;
  }
  
  
  //
  // this should be used in conjunction with isClusterSelected
  // because each server in the cluster is selected individually
  // to be a part of the cluster
  //
  private boolean isClusterMemberSelected(ClusterMBean candidate) {
    // Returns true as soon as one member server is in mChosen. For example, a cluster of three
    // servers with only the second one chosen yields true on the second step. Any exception while
    // listing members yields false.
    try {
      Iterator it = MBeans.getServersFor(candidate).iterator();
      while (it.hasNext()) {
        ServerMBean server = (ServerMBean)it.next();
        
        if (isServerSelected(server)==true) {
          return true;
        }
      }
    }
    catch (Exception e) {
      return false;
    }
    return false;
  }
  

  /**
   * Accepts the control's value as a Collection or an object array and returns a new ArrayList
   * holding its elements. A null value gives null, which the is...Selected helpers read as nothing
   * selected; any other type throws IllegalArgumentException.
   */
  private Collection getCurrentValueAsCollection() throws Exception {
    Object value = null;
    Collection classList = null;
    value = getValue();
    if (value==null) {
      return null;
    }
    

    if (value instanceof Collection) {
      classList = (Collection)value;
    } else if (value.getClass().isArray()) {
      classList = Arrays.asList((Object[])value);
    } else {
      throw new IllegalArgumentException("[DeploymentTargetTag] not array");
    }
    
    List l = new ArrayList();
    Iterator valuesIterator = classList.iterator();
    while (valuesIterator.hasNext()) {
      Object nextElement = valuesIterator.next();      
      l.add(nextElement);
    }
    
    return l;
  }

  
  /**
   * Same conversion as getCurrentValueAsCollection, applied to the virtual host attribute; since
   * getVirtualHostValue returns null after reporting an error, such a failure simply leaves all
   * hosts unchecked.
   */
  private Collection getCurrentVirtualHostCollection() throws Exception {
    Object value = null;
    Collection classList = null;
    value = getVirtualHostValue();
    if (value==null) {
      return null;
    }
    

    if (value instanceof Collection) {
      classList = (Collection)value;
    } else if (value.getClass().isArray()) {
      classList = Arrays.asList((Object[])value);
    } else {
      throw new IllegalArgumentException("[DeploymentTargetTag] not array");
    }
    
    List l = new ArrayList();
    Iterator valuesIterator = classList.iterator();
    while (valuesIterator.hasNext()) {
      Object nextElement = valuesIterator.next();      
      l.add(nextElement);
    }
    
    return l;
  }

  
  /**
   * Returns the bean attribute value taking into account whether the
   * bean has been created already (to avoid null pointer problems)
   * or this is a name-only bean with defaults (e.g. create dialog).
   */
  protected Object getVirtualHostValue() {
    // Sources are tried in order: an enclosing wizard, then a create dialog's name when the
    // attribute is the display name, then the bean itself, then the attribute default. The first
    // one that gives a value wins.
    try {
      Attribute attribute = mVirtualHost.getAttribute();

      // Retrieve the value from an enclosing wizard, if any
      MBeanWizardAction wizard =
        (MBeanWizardAction)TagUtils.
        getInheritedAction(this, MBeanWizardAction.class, pageContext);

      if (wizard != null) {
        // For array attributes the wizard's stored values are converted and returned, even when
        // empty. For a single value the wizard wins only when it holds a non-empty string;
        // otherwise the lookup falls through to the next source.
        if (attribute.getType().isArray()) {
          return ParamConverter.paramsToValue(
            wizard.getAttributeArray(
              attribute.getBeanClass() + "." + attribute.getName()),
            attribute.getType());
        }
        else {
          String[] values = new String[1];
          values[0] = wizard.getAttribute(
            attribute.getBeanClass() + "." + attribute.getName());

          if (values[0] != null && values[0].length() > 0) {
            return ParamConverter.paramsToValue(values, attribute.getType());
          }
        }
      }

      // For name attribute, retrieve the value from the parent dialog create
      if (attribute.isDisplayName()) {
        MBeanDialogAction xaction =
          (MBeanDialogAction)TagUtils.
          getInheritedAction(this, MBeanDialogAction.class, pageContext);

        if (xaction != null && xaction.isCreate()) {
          return xaction.getCreateName();
        }
      }

      // Retrieve the value from the MBean like a regular L&F Tag
      Object bean = getBean();
      if (bean != null) {
        return mVirtualHost.getAttribute().doGet(bean);
      }
      // Reached when there is no bean yet, such as on a create page, so the attribute default
      // pre-selects the hosts.
      return attribute.getDefault();
    }
    catch (Exception e) {
      TagUtils.reportException(this, e);
      return null;
    }
  }

  
  /**
   * Turns dots, spaces and hyphens into underscores so the name can follow "document.form." in the
   * generated onclick scripts, then adds the prefix. For example, "server_my.srv-1 a" becomes
   * "wl_target_server_my_srv_1_a".
   */
  private String getHtmlName(String origName) {
    String htmlName = origName.replace('.', '_');
    htmlName = htmlName.replace(' ', '_');
    htmlName = htmlName.replace('-', '_');
    return CONTROL_PREFIX + htmlName;
  }

}
