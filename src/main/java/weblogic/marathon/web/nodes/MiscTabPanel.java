/*
 * Builds the tabbed editor for WebLogic-specific web application settings: a container settings
 * page, virtual directory mappings, IANA charset mappings, and input charsets by resource path.
 * Static tables describe each property and grid column. The constructor turns them into property
 * sets, panels and BeanGrids, loading each descriptor class by name once. setEditingBean then
 * binds everything to the WLWebAppDescriptor held by a TopDescriptor, creating that descriptor, an
 * empty virtual directory array and a reference descriptor when they are missing.
 */
package weblogic.marathon.web.nodes;

import weblogic.management.descriptors.webappext.CharsetMappingMBean;
import weblogic.management.descriptors.webappext.CharsetParamsMBean;
import weblogic.management.descriptors.webappext.InputCharsetDescriptorMBean;
import weblogic.management.descriptors.webappext.VirtualDirectoryMappingMBean;
import weblogic.marathon.I18N;
import weblogic.servlet.internal.dd.ReferenceDescriptor;
import weblogic.servlet.internal.dd.TopDescriptor;
import weblogic.servlet.internal.dd.WLWebAppDescriptor;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.BeanGrid;
import weblogic.tools.ui.ModelTabPanel;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

class MiscTabPanel extends ModelTabPanel {
  static MarathonTextFormatter fmt = I18N.getTextFormatter();

  TopDescriptor top;
  WLWebAppDescriptor bean;
  BeanGrid virtualDirs;
  PropertyPanel containerPanel = null;
  ContainerSet containerSet = null;

  PropertySet mappingSet;
  PropertySet inputSet;

  PropertyPanel mappingPanel;
  PropertyPanel inputPanel;

  BeanGrid mappingGrid;
  BeanGrid inputGrid;

  static final String[][] DIRS_GRID_DATA = {
    { "localPath", fmt.getVirtualDirsLocalPath(), "localPath" },
    { "URLPatterns", fmt.getVirtualDirsURLPatterns(), "URLPatterns" },
  };

  /**
   * The single row edits the className of a URL match map; its tooltip is literal text rather than
   * a formatter string.
   */
  static final Object [][] MATCH_MAP_DATA = {
    {
      "className",
      fmt.getURLMatchMapClass(),
      "Sets alternative URL matching class for servlet engine",
      null, // no choice list
      "urlMatchMap",
    },
  };

  private static final String[][] MAPPING_GRID_DATA = {
    { "IANACharsetName", fmt.getIANACharsetName(), "IANACharsetName" },
    { "javaCharsetName", fmt.getJavaCharsetName(), "javaCharsetName" },
  };

  static final Object [][] MAPPING_PANEL_DATA = {
    {
      "IANACharsetName",
      fmt.getIANACharsetName(),
      fmt.getIANACharsetNameTT(),
      null, // no choice list
      "IANACharsetName",
      Boolean.TRUE, // mandatory
    },
    {
      "javaCharsetName",
      fmt.getJavaCharsetName(),
      fmt.getJavaCharsetNameTT(),
      null, // no choice list
      "javaCharsetName",
      Boolean.TRUE, // mandatory
    }
  };

  private static final String[][] INPUT_GRID_DATA = {
    { "javaCharsetName", fmt.getJavaCharsetName(), "javaCharsetName" },
    { "resourcePath", fmt.getWebCharsetResourcePath(), "resourcePath" },
  };

  static final Object [][] INPUT_PANEL_DATA = {
    {
      "javaCharsetName",
      fmt.getJavaCharsetName(),
      fmt.getMappingJavaCharsetNameTT(),
      null, // no choice list
      "javaCharsetName",
      Boolean.TRUE, // mandatory
    },
    {
      "resourcePath",
      fmt.getWebCharsetResourcePath(),
      fmt.getResourcePathTT(),
      null, // no choice list
      "resourcePath",
      Boolean.TRUE, // mandatory
    }
  };

  /**
   * This is the choice list used by the indexDirectorySortBy row of CONTAINER_PROP_DATA.
   */
  static final String [] SORT_BY_VALUES = {
    "NAME", "LAST_MODIFIED", "SIZE"
  };

  static final Object [][] EXECUTE_DATA = {
    {
      "dispatchPolicy",
      fmt.getExecuteQueue(),
      fmt.getWebAppDispatchPolicyTT(),
      null,
      "dispatchPolicy",
    },
  };

  /**
   * These are the container descriptor properties shown on the container settings page.
   * SORT_BY_VALUES supplies the only choice list here, and some rows stop after four entries.
   */
  static final Object [][] CONTAINER_PROP_DATA = {
    {
      "redirectContent",
      fmt.getWebRedirectContent(),
      fmt.getRedirectContentTT(),
      null, // no choice list
      "redirectContent",
    },
    {
      "redirectContentType",
      fmt.getRedirectContentType(),
      fmt.getRedirectContentTypeTT(),
      null, // no choice list
      "redirectContentType",
    },
    {
      "redirectWithAbsoluteURLEnabled",
      fmt.getRedirectWithAbsoluteURLEnabled(),
      fmt.getRedirectWithAbsoluteURLEnabledTT(),
      null, // no choice list
      "redirectWithAbsoluteURLEnabled",
    },
    {
      "checkAuthOnForwardEnabled",
      fmt.getCheckAuthOnForwardEnabled(),
      fmt.getCheckAuthOnForwardEnabledTT(),
      null, // no choice list
      "checkAuthOnForwardEnabled",
    },
    {
      "indexDirectoryEnabled",
      fmt.getIndexDirectoryEnabled(),
      null,
      null, // no choice list
    },
    {
      "indexDirectorySortBy",
      fmt.getIndexDirectorySortBy(),
      null,
      SORT_BY_VALUES,
      "indexDirectorySortBy",
    },
    {
      "servletReloadCheckSecs",
      fmt.getServletReloadCheckSecs(),
      fmt.getServletReloadCheckSecsTT(),
      null, // no choice list
    },
    {
      "singleThreadedServletPoolSize",
      fmt.getSingleThreadedServletPoolSize(),
      null,
      null, // no choice list
    },
    {
      "sessionMonitoringEnabled",
      fmt.getSessionMonitoringEnabled(),
      null,
      null,
    },
    {
      "preferWebInfClasses",
      fmt.getPreferWebInfClasses(),
      null,
      null,
    },
  };

  /**
   * Holds the descriptor classes, each loaded by name on first use in the constructor and then
   * reused from these static fields.
   */
  static Class containerDescriptorMBeanClass;
  static Class urlMatchMapMBeanClass;
  static Class wlWebAppDescriptorClass;
  static Class charsetMappingClass;
  static Class inputCharsetDescriptorClass;

  public MiscTabPanel(TopDescriptor topDescriptor) {
    PropertySet propertySet1 = new PropertySet(null, containerDescriptorMBeanClass == null ? (containerDescriptorMBeanClass = loadClass("weblogic.management.descriptors.webappext.ContainerDescriptorMBean")) : containerDescriptorMBeanClass, CONTAINER_PROP_DATA);
    PropertySet propertySet2 = new PropertySet(null, urlMatchMapMBeanClass == null ? (urlMatchMapMBeanClass = loadClass("weblogic.management.descriptors.webappext.URLMatchMapMBean")) : urlMatchMapMBeanClass, MATCH_MAP_DATA);
    PropertySet propertySet3 = new PropertySet(null, wlWebAppDescriptorClass == null ? (wlWebAppDescriptorClass = loadClass("weblogic.servlet.internal.dd.WLWebAppDescriptor")) : wlWebAppDescriptorClass, EXECUTE_DATA);
    // The container page joins three sets in this order: the execute set (dispatchPolicy on
    // WLWebAppDescriptor), the container descriptor set, and the URL match map set. setEditingBean
    // later gives the ContainerSet the WLWebAppDescriptor as its bean.
    containerSet = new ContainerSet(new PropertySet[] { propertySet3, propertySet1, propertySet2 });
    containerPanel = new PropertyPanel(containerSet);

    add(fmt.getContainerSettings(), containerPanel);


    // Virtual directory rows use a VirtualDirPanel as their editor.
    virtualDirs = new BeanGrid(new VirtualDirectoryMappingMBean[0],
      DIRS_GRID_DATA, new VirtualDirPanel()
    );
    virtualDirs.setEditable(false);

    add(fmt.getVirtualDirs(), virtualDirs);

    // The charset mapping and input charset grids each get a PropertyPanel, built from their panel
    // table, as their editor.
    mappingSet = new PropertySet(charsetMappingClass == null ? (charsetMappingClass = loadClass("weblogic.servlet.internal.dd.CharsetMapping")) : charsetMappingClass, MAPPING_PANEL_DATA);
    mappingPanel = new PropertyPanel(mappingSet);

    mappingGrid = new BeanGrid( new CharsetMappingMBean[0],
      MAPPING_GRID_DATA, mappingPanel);
    mappingGrid.setEditable(false);

    add(fmt.getIANAMappings(), mappingGrid);

    inputSet = new PropertySet(inputCharsetDescriptorClass == null ? (inputCharsetDescriptorClass = loadClass("weblogic.servlet.internal.dd.InputCharsetDescriptor")) : inputCharsetDescriptorClass, INPUT_PANEL_DATA);
    inputPanel = new PropertyPanel(inputSet);

    inputGrid = new BeanGrid( new InputCharsetDescriptorMBean[0],
      INPUT_GRID_DATA, inputPanel);
    inputGrid.setEditable(false);

    add(fmt.getPathCharsetMappings(), inputGrid);

  }

  /**
   * Expects a TopDescriptor. If it holds no WebLogic descriptor, a new WLWebAppDescriptor is
   * created and attached first, so every later step writes into the descriptor that the top object
   * holds.
   */
  public void setEditingBean (Object o) {
    top = (TopDescriptor) o; // TopDescriptor
    bean = top.getWeblogic(); // WLWebAppDescriptor
    if (bean == null) {
      bean = new WLWebAppDescriptor();
      top.setWeblogic(bean);
    }
    virtualDirs.setParentInfo(bean, "virtualDirectoryMappings");
    VirtualDirectoryMappingMBean [] vdms =
      bean.getVirtualDirectoryMappings();
    // A missing virtual directory array is replaced by an empty one and written back to the
    // descriptor. The charset arrays below, by contrast, are only replaced for their grids.
    if (vdms == null) {
      bean.setVirtualDirectoryMappings(vdms =
        new VirtualDirectoryMappingMBean[0]
      );
    }
    virtualDirs.setBeans(vdms);

    containerSet.setBean(bean);

    // Both charset grids hang off the charset params object rather than the descriptor itself, so
    // setParentInfo names its charsetMappings and inputCharsets properties.
    CharsetParamsMBean csp = bean.getCharsetParams();

    CharsetMappingMBean [] cms = csp.getCharsetMappings();
    if (cms == null) cms = new CharsetMappingMBean[0];
    mappingGrid.setBeans(cms);
    mappingGrid.setParentInfo(csp, "charsetMappings");

    InputCharsetDescriptorMBean [] ics = csp.getInputCharsets();
    if (ics == null) ics = new InputCharsetDescriptorMBean[0];
    inputGrid.setBeans(ics);
    inputGrid.setParentInfo(csp, "inputCharsets");

    // The result of getReferenceDescriptor is cast to the concrete ReferenceDescriptor. When none
    // exists, an empty one is created and attached, so the descriptor has one after this call.
    ReferenceDescriptor  rd = (ReferenceDescriptor) bean.getReferenceDescriptor();
    if (rd == null)
    {
       rd = new ReferenceDescriptor();
       bean.setReferenceDescriptor(rd);
    }
  }

  /**
   * Rows are added only through the grids; this panel never builds a bean itself, and a call
   * throws.
   */
  public Object createNewBean() {
    throw new RuntimeException("should not be called");
  }

  /**
   * Wraps the checked ClassNotFoundException in NoClassDefFoundError, so the inline lookups in the
   * constructor compile without a try block. A missing class makes panel construction fail.
   */
  static Class loadClass (String classname) {
    try {
      return java.lang.Class.forName(classname);
    } catch (ClassNotFoundException t) {
      throw new NoClassDefFoundError(t.getMessage());
    }
  }

}
