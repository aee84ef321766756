/*
 * Builds a tabbed editor for one tag of a tag library: tag settings go in a property panel, and
 * attributes and variables go in grids, each backed by its own property panel. Field initializers
 * build the three property sets and panels from static tables, and the constructor wraps the
 * attribute and variable panels in grids. setEditingBean then binds all of it to a tag bean and
 * stores empty attribute and variable arrays on the tag when they are null.
 */
package weblogic.marathon.web.panels;

import weblogic.management.descriptors.webapp.AttributeMBean;
import weblogic.management.descriptors.webapp.TagMBean;
import weblogic.management.descriptors.webapp.VariableMBean;
import weblogic.marathon.I18N;
import weblogic.servlet.jsp.dd.TagDescriptor;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.BeanGrid;
import weblogic.tools.ui.ModelTabPanel;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

public class TagPanel
    extends ModelTabPanel
{
  static MarathonTextFormatter fmt = I18N.getTextFormatter();

  /**
   * These instance initializers run before the constructor body; the static tables they read
   * further down are already set by then, because class initialization finishes before any
   * instance is made.
   */
  PropertySet
      tagSet = new PropertySet ( tagDescriptorClass         == null ? tagDescriptorClass         = loadClass( "weblogic.servlet.jsp.dd.TagDescriptor"       ) : tagDescriptorClass         , TAG_PANEL_DATA),
      attSet = new PropertySet ( attributeDescriptorClass   == null ? attributeDescriptorClass   = loadClass( "weblogic.servlet.jsp.dd.AttributeDescriptor" ) : attributeDescriptorClass   , ATT_PANEL_DATA),
      varSet = new PropertySet ( variableDescriptorClass    == null ? variableDescriptorClass    = loadClass( "weblogic.servlet.jsp.dd.VariableDescriptor"  ) : variableDescriptorClass    , VAR_PANEL_DATA);
  PropertyPanel
      tagPanel = new PropertyPanel ( tagSet),
      attPanel = new PropertyPanel ( attSet),
      varPanel = new PropertyPanel ( varSet);
  BeanGrid
      attGrid, varGrid;

  /**
   * Allowed bodyContent values offered in the tag settings.
   */
  private static final String[]
    BODYCONTENT_VALUES = new String[] {"JSP", "tagdependent", "empty"};

  /**
   * Allowed variable scopes, used both by the scopeStr row of the variable panel and as the
   * constrained column of the variable grid.
   */
  static final String[]
    SCOPESTR_VALUES = new String[] {"NESTED", "AT_BEGIN", "AT_END"};

  /**
   * Rows give property name, label, tooltip, an array of allowed values or null, and bean
   * property; each name row adds a Boolean.TRUE entry.
   */
  static final Object[][]
    ATT_PANEL_DATA = {
      {"name", fmt.getTagAttributeName(), fmt.getTagAttNameTT(),
          null, "name", Boolean.TRUE
      },
      {"type", fmt.getTagAttType(), fmt.getTagAttTypeTT(),
          null, "type"
      },
      {"rtexpr", fmt.getTagAttRtexpr(), fmt.getTagRtexprTT(),
          null, "rtexpr"
      },
      {"required", fmt.getTagAttRequired(), fmt.getTagAttRequiredTT(),
          null, "required"
      },
      {"description", fmt.getDescription(), fmt.getTLDDescriptionTT(),
          null, "description"
      },

  },

  VAR_PANEL_DATA = {
      {"name", fmt.getName(), fmt.getTagVarNameTT(),
          null, "name", Boolean.TRUE
      },
      {"nameFromAttribute", fmt.getTagVarNameFromAttribute(), fmt.getTagVarNameFromAttributeTT(),
          null, "nameFromAttribute"
      },
      {"type", fmt.getTagVarType(), fmt.getTagVarTypeTT(),
          null, "type"
      },
      {"scopeStr", fmt.getTagVarScopeStr(), fmt.getTagVarScopeStrTT(),
          SCOPESTR_VALUES, "scopeStr"
      },
      {"declare", fmt.getTagVarDeclare(), fmt.getTagVarDeclareTT(),
          null, "declare"
      },
      {"description", fmt.getDescription(), fmt.getTLDDescriptionTT(),
          null, "description"
      },
  };

  /**
   * Grid columns are a subset of the panel rows: description appears only in the panel.
   */
  private static final String[][]
    VAR_GRID_DATA = {
      {"name", fmt.getName(), "name"},
      {"nameFromAttribute", fmt.getTagVarNameFromAttribute(),
          "nameFromAttribute"},
      {"type", fmt.getTagVarType(), "type"},
      {"scopeStr", fmt.getTagVarScopeStr(), "scopeStr"},
      {"declare", fmt.getTagVarDeclare(), "declare"}
      };

  static final Object[][]
    TAG_PANEL_DATA = {
      {"name", fmt.getTagName(), fmt.getJspTagNameTT(),
          null, "name", Boolean.TRUE
      },

      {"classname", fmt.getTagClassname(), fmt.getTagClassnameTT(),
          null, "classname", Boolean.TRUE
      },

      {"extraInfoClassname", fmt.getTagExtraInfoClassname(), fmt.getTagExtraInfoClassnameTT(),
          null, "extraInfoClassname"
      },

      {"bodyContent", fmt.getTagBodyContent(), fmt.getJspBodyContentTT(),
          BODYCONTENT_VALUES, "bodyContent"
      },

      {"description", fmt.getDescription(), fmt.getTagDescriptionTT(),
          null, "description"
      }
  };

  /**
   * Attribute grid columns; description is left out here too.
   */
  private static final String[][] ATT_GRID_DATA = {
      {"name", fmt.getTagAttributeName (), "name"},
      {"type", fmt.getTagAttType (), "type"},
      {"rtexpr", fmt.getTagAttRtexpr(), "rtexpr"},
      {"required", fmt.getTagAttRequired(), "required"}
  };

  /**
   * Grids start with empty arrays. The variable grid picks its scope column by the displayed label
   * and limits it to SCOPESTR_VALUES.
   */
  public TagPanel() {

    AttributeMBean[] attBeans = new AttributeMBean[] {};

    attGrid = new BeanGrid ( attBeans, ATT_GRID_DATA, attPanel);
    attGrid.setEditable ( false);

    VariableMBean[] varBeans = new VariableMBean[] {};

    varGrid = new BeanGrid (varBeans, VAR_GRID_DATA, varPanel);
    varGrid.setEditable ( false);
    varGrid.setConstrained ( fmt.getTagVarScopeStr(), SCOPESTR_VALUES);

    add ( fmt.getTagSettings(), tagPanel);
    add ( fmt.getAttributes(), attGrid);
    add ( fmt.getVariables(), varGrid);
  }

  /**
   * The cast throws ClassCastException unless obj is a TagMBean. Null attribute or variable arrays
   * are replaced by empty arrays and written back, so the tag holds a non-null array from then on.
   */
  public void setEditingBean ( Object obj) {
    TagMBean tag = (TagMBean) obj;

    tagPanel.setEditingBean ( tag);

    AttributeMBean atts[] = tag.getAtts();
    if ( null == atts) {
      atts = new AttributeMBean[0];
      tag.setAtts( atts);
    }

    // Tells the grid that its rows belong to the tag's atts property.
    attGrid.setParentInfo ( tag, "atts");
    attGrid.setBeans( atts);

    VariableMBean vars[] = tag.getVars();
    if ( null == vars) {
      vars = new VariableMBean[0];
      tag.setVars( vars);
    }

    varGrid.setParentInfo ( tag, "vars");
    varGrid.setBeans( vars);

  }

  /**
   * Supplies a new tag descriptor when the panel needs a new bean.
   */
  public Object createNewBean ( ) {
    return new TagDescriptor();
  }
  static Class tagDescriptorClass;
  static Class attributeDescriptorClass;
  static Class variableDescriptorClass;

  /**
   * Resolves a class by name and turns the checked ClassNotFoundException into a
   * NoClassDefFoundError, so the field initializers above can call it without a throws clause.
   */
  static Class loadClass(String name)
  {
    Class retVal = null;
    try
    {
      retVal = Class.forName( name );
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError( e.getMessage() );
    }
    return retVal;
  }
}
