/*
 * Wraps one container-managed persistent field of an entity bean for the editor, reading and
 * writing its settings directly in the bean's deployment descriptor objects. The constructor
 * checks whether the descriptor's RDBMS bean is the CMP 2.0 kind and caches it. Most getters and
 * setters then branch between CMP 2.0 table maps, where each field map sits inside a table map,
 * and CMP 1.1 field maps held directly on the RDBMS bean. Most lookups find the field's map by the
 * current m_fieldName, so that name must match the descriptor before those setters run. Changes
 * are announced through property change events, and this bean and its owning EntityCMBean listen
 * to each other, which is how a table-name change on the entity reaches each field.
 */
package weblogic.marathon.ejb.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.cmp11.BaseWeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.cmp11.FieldMapMBeanImpl;
import weblogic.management.descriptors.cmp20.FieldGroupMBean;
import weblogic.management.descriptors.cmp20.FieldGroupMBeanImpl;
import weblogic.management.descriptors.cmp20.FieldMapMBean;
import weblogic.management.descriptors.cmp20.TableMapMBean;
import weblogic.management.descriptors.cmp20.TableMapMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.ejb11.CMPFieldMBean;
import weblogic.management.descriptors.ejb20.CMRFieldMBean;
import weblogic.management.descriptors.ejb20.CMRFieldMBeanImpl;
import weblogic.marathon.MainApp;
import weblogic.marathon.ejb.utils.MBeanUtils;
import weblogic.utils.Debug;

/**
 * A field within an Entity Bean.
 *
 */
public class CMPFieldCMBean
    extends BaseEJBCMBean
    implements ICMPFieldBean,
    PropertyChangeListener
{
  //--------------------------------------------------------------------------
  // Constants
  //--------------------------------------------------------------------------

  public static final String FIELD_NAME = "field-name";
  /**
   * Property names carried by the events this bean fires, so listeners such as the owning entity
   * bean can tell which setting changed.
   */
  public static final String DBMS_COLUMN = "<dbms-column>";
  public static final String DBMS_COLUMN_TYPE = "<dbms-column-type>";
  public static final String FIELD_REMOVED = "field-removed";
  public static final String CMP_FIELD_TABLE = "TableNameForOneCMP";
  public static final String GROUP_NAMES = "GroupNames";
  public static final String DEFAULT_GROUP_NAME = "<group-name>";

  //--------------------------------------------------------------------------
  // Member variables
  //--------------------------------------------------------------------------

  private EntityCMBean m_model = null;
  /**
   * Current field name, which is also the key for finding the field's CMP field and field map
   * entries; it is updated only after those entries are renamed.
   */
  private String m_fieldName = null;
  /**
   * True when the descriptor's RDBMS bean is a CMP 2.0 WeblogicRDBMSBeanMBean; decided once in the
   * constructor.
   */
  private boolean m_isCMP20 = true;
  /**
   * The same RDBMS bean cast to CMP 2.0, left null for CMP 1.1, which is why the CMP 2.0 lookups
   * return null or empty results in that case.
   */
  private WeblogicRDBMSBeanMBean m_cmp20Bean = null;
  /**
   * When true, setFieldName looks up or creates the descriptor entries under the new name instead
   * of finding them under the old one.
   */
  private boolean m_create = false;
  private static Comparator m_comparator = null;
  /**
   * Shared by all instances and keyed by group name joined to field name, so the warning about an
   * invalid field in a field group is written only once per key while the class is loaded.
   */
  private static HashMap m_groupNameErrorsFound = new HashMap();

  //--------------------------------------------------------------------------
  // Implement constructor(s)
  //--------------------------------------------------------------------------

  protected CMPFieldCMBean()
  {
  }

  /**
   * Wraps an existing field whose descriptor entries are expected to be present already.
   */
  public CMPFieldCMBean(EntityCMBean model, String fieldName)
  {
    this(model, fieldName, false);
  }

  /**
   * The model must be non-null, since its descriptor and EJB jar are read straight away.
   */
  public CMPFieldCMBean(EntityCMBean model, String fieldName, boolean create)
  {
    super(model.getDescriptor(), model.getEJBJar());
    m_model = model;
    m_create = create;
    CompositeMBeanDescriptor descriptor = model.getDescriptor();
    BaseWeblogicRDBMSBeanMBean rdbmsBean = descriptor.getRDBMSBean();
    // An RDBMS bean of any other type is handled as CMP 1.1.
    m_isCMP20 = rdbmsBean instanceof WeblogicRDBMSBeanMBean;
    if (m_isCMP20)
      m_cmp20Bean = (WeblogicRDBMSBeanMBean) descriptor.getRDBMSBean();
    m_fieldName = fieldName;

    // For property changes, registration is two-way.
    m_model.addPropertyChangeListener(this);
    this.addPropertyChangeListener(m_model);
  }

  // Override the cleanup() method to clean up the property change
  // listener.
  public void cleanup()
  {
    // Only this bean's registration on the model is removed here.
    super.cleanup();
    m_model.removePropertyChangeListener(this);
  }

  //--------------------------------------------------------------------------
  // Implement the ICMPFieldBean interface
  //--------------------------------------------------------------------------

  public EntityCMBean getEntityBean()
  {
    return m_model;
  }

  /**
   * Get the name of the field.
   */
  public String getFieldName()
  {
    return m_fieldName;
  }

  /**
   * Renames the field in its CMP field entry and in its field map, then updates m_fieldName and
   * notifies the model. For example, renaming "id" to "key" on an existing field finds both
   * entries under "id", writes "key" into each, and fires FIELD_NAME with old value "id" and new
   * value "key". In create mode the entries are found or made under the new name, and a
   * "CMPFieldAdded" event follows the rename event.
   */
  public void setFieldName(String value)
  {
    CMPFieldMBean cmpField = null;
    weblogic.management.descriptors.cmp11.FieldMapMBean fieldMap = null;

    // In order to replace the old field name with the new one,
    // we must find or create the field map entry before replacing
    // the field name. This is necessary so that we can look
    // up the fieldMap entry by using the old (current) field name.

    // Set cmpField: need to find field by old name
    if (m_create)
      cmpField = MBeanUtils.findOrCreateCMPField(getDescriptor(), value,
                                                 m_model, this);
    else
      cmpField = MBeanUtils.findCMPField(getDescriptor(), m_fieldName);
    // Neither branch may yield null; the rename below relies on the entry being found.
    Debug.assertion(null != cmpField);

    // The old name is read from the descriptor entry, so the event reports what was stored there.
    String oldName = cmpField.getFieldName();
    cmpField.setFieldName(value);

    // Now set the descriptor correctly
    if (m_isCMP20)
    {
      FieldMapMBean fieldMap20 = null;
      // New CMP 2.0 field maps go into a fresh table map named UNSPECIFIED_TABLE_NAME until a real
      // table is set.
      if (m_create)
        fieldMap20 = findOrCreateFieldMap20(value, "UNSPECIFIED_TABLE_NAME");
      else
        fieldMap20 = findFieldMap20(m_fieldName);
      fieldMap20.setCMPField(value);
    }
    else
    {
      if (m_create)
        fieldMap = findOrCreateFieldMap11(value);
      else
        fieldMap = findFieldMap11(m_fieldName);
      fieldMap.setCMPField(value);
    }

    // Only now may m_fieldName change, because both non-create lookups above searched by the old
    // value.
    m_fieldName = value;

    // Fired on the model rather than on this bean, so the model's own listeners see the rename.
    m_model.firePropertyChange(FIELD_NAME, oldName, value);
    if (m_create)
    {
      m_model.firePropertyChange("CMPFieldAdded", null, m_fieldName);
    }
  }

  /**
   * @return The name of the DBMS column for the field.
   */
  public String getDBMSColumn()
  {
    String dbmsColumn = null;
    // Returns null while the field has no name; under CMP 2.0 a missing field map fails the
    // assertion, whose message includes the descriptor XML.
    if (null != m_fieldName)
    {
      if (m_isCMP20)
      {
        FieldMapMBean fieldMap = findFieldMap20(m_fieldName);
        Debug.assertion(null != fieldMap,
                        "Couldn't find map for CMP:" + m_fieldName
                        + "\n" + m_cmp20Bean.toXML(2));
        dbmsColumn = fieldMap.getDBMSColumn();
      }
      else
      {
        weblogic.management.descriptors.cmp11.FieldMapMBean fieldMap = findFieldMap11(m_fieldName);
        dbmsColumn = fieldMap.getDBMSColumn();
      }
    }

    return dbmsColumn;
  }

  /**
   * Writes the column into the field map found by the current name; if none is found nothing is
   * stored, but the event still fires with a null old value.
   */
  public void setDBMSColumn(String dbmsColumn)
  {
    String oldDbmsColumn = null;
    if (m_isCMP20)
    {
      FieldMapMBean fieldMap = findFieldMap20(m_fieldName);
      if (null != fieldMap)
      {
        oldDbmsColumn = fieldMap.getDBMSColumn();
        fieldMap.setDBMSColumn(dbmsColumn);
      }

      firePropertyChange(DBMS_COLUMN, oldDbmsColumn, dbmsColumn);
    }
    else
    {
      weblogic.management.descriptors.cmp11.FieldMapMBean fieldMap = findFieldMap11(m_fieldName);
      if (null != fieldMap)
      {
        oldDbmsColumn = fieldMap.getDBMSColumn();
        fieldMap.setDBMSColumn(dbmsColumn);
      }
      firePropertyChange(DBMS_COLUMN, oldDbmsColumn, dbmsColumn);
    }
  }

  /**
   * Column types exist only in CMP 2.0 field maps, so this returns null under CMP 1.1 or when no
   * map matches the field.
   */
  public String getDBMSColumnType()
  {
    String dbmsColumnType = null;
    if (m_isCMP20)
    {
      FieldMapMBean fieldMap = findFieldMap20(m_fieldName);
      if (null != fieldMap)
        dbmsColumnType = fieldMap.getDBMSColumnType();
    }

    return dbmsColumnType;
  }

  /**
   * The value passes through convertString before it is stored, and the old value is read first so
   * the event carries both. Under CMP 1.1 nothing is stored and no event fires.
   */
  public void setDBMSColumnType(String value)
  {
    String convertedValue = convertString(value);
    String oldValue = this.getDBMSColumnType();
    if (m_isCMP20)
    {
      FieldMapMBean fieldMap = findFieldMap20(m_fieldName);
      fieldMap.setDBMSColumnType(convertedValue);
      firePropertyChange(DBMS_COLUMN_TYPE, oldValue, convertedValue);
    }
    else
    {

      // Not supported in CMP 1.1
    }
  }

  /**
   * @return The name of the DBMS table for the field.
   */
  public String getTableName()
  {
    BaseWeblogicRDBMSBeanMBean rdbmsBase = getDescriptor().getRDBMSBean();
    String tableName = null;
    // Under CMP 2.0 this is the table whose map holds the field; under CMP 1.1 it is the RDBMS
    // bean's single table name. Returns null while the field has no name.
    if (null != this.getFieldName())
    {
      tableName = findTableForCMPField(this.getFieldName());
    }

    return tableName;
  }

  /**
   * @return Group names defined in this CMP Field bean.
   */
  public String[] getGroupNames()
  {
    // Builds the group-to-fields view of every field group and keeps the names of groups listing
    // this field; the result is empty under CMP 1.1 because no groups are collected.
    ArrayList groupNames = new ArrayList();
    HashMap fieldGroups = collectFieldGroups();

    // For each groupName
    Set groupNameKeys = fieldGroups.keySet();
    Iterator groupNameKeysIter = groupNameKeys.iterator();
    while (groupNameKeysIter.hasNext())
    {
      String groupName = (String) groupNameKeysIter.next();
      HashMap fieldHash = (HashMap) fieldGroups.get(groupName);
      Set fieldKeys = fieldHash.keySet();
      Iterator fieldKeysIter = fieldKeys.iterator();
      while (fieldKeysIter.hasNext())
      {
        String fieldName = (String) fieldKeysIter.next();
        // Fields are keyed by name within a group, so each group is added at most once.
        if (fieldName.equals(getFieldName()))
          groupNames.add(groupName);
      }
    }

    return (String[]) groupNames.toArray(new String[0]);
  }

  /**
   * Set group names defined in this CMP Field bean.
   */
  public void setGroupNames(String[] groupNameStrings)
  {
    // Rewrites group membership: the field is dropped from every group, then added to each named
    // group, creating groups not yet present, and the whole set is written back. For example, with
    // the field only in "g1", passing {"g2"} leaves "g1" empty, so it is not written back, and
    // "g2" is created holding the field. A null array removes the field from all groups.
    String[] oldGroupNames = this.getGroupNames();
    HashMap fieldGroups = collectFieldGroups();

    // Start by removing this field from all existing groups
    Set fieldGroupKeys = fieldGroups.keySet();
    Iterator fieldGroupKeysIter = fieldGroupKeys.iterator();
    while (fieldGroupKeysIter.hasNext())
    {
      String groupName = (String) fieldGroupKeysIter.next();
      HashMap fieldHash = (HashMap) fieldGroups.get(groupName);
      fieldHash.remove(this.getFieldName());
    }

    // Now add it back according to the params
    if (groupNameStrings != null)
    {
      for (int i = 0; i < groupNameStrings.length; i++)
      {
        String groupName = groupNameStrings[i];
        HashMap fieldHash = (HashMap) fieldGroups.get(groupName);
        // Repeated names in the array reach the same bucket, so the field is stored there once.
        if (null == fieldHash)
        {
          // Create field group
          fieldHash = new HashMap();
          fieldGroups.put(groupName, fieldHash);
        }

        fieldHash.put(this.getFieldName(), this);
      }
    }

    // And finally push the fieldGroups to the MBeans again
    setFieldGroups(fieldGroups);

    // And notify the treemodel
    firePropertyChange(GROUP_NAMES, oldGroupNames, groupNameStrings);
  }

  /**
   * Reads the group name held on the CMP 2.0 field map; null when no map matches, including under
   * CMP 1.1.
   */
  public String getDefaultGroupName()
  {
    String groupName = null;

    FieldMapMBean fieldMap = findFieldMap20(this.getFieldName());
    if (null != fieldMap)
      groupName = fieldMap.getGroupName();

    return groupName;
  }

  /**
   * Requires a CMP 2.0 field map for the current name; the assertion checks for it before it is
   * written.
   */
  public void setDefaultGroupName(String defaultGroupName)
  {
    String oldDefaultGroupName = this.getDefaultGroupName();
    FieldMapMBean fieldMap = findFieldMap20(this.getFieldName());
    Debug.assertion(null != fieldMap);
    fieldMap.setGroupName(defaultGroupName);
    firePropertyChange(DEFAULT_GROUP_NAME, oldDefaultGroupName, defaultGroupName);
  }

  /**
   * Turns the descriptor's field groups into a map from group name to a map of field name to field
   * object. CMP fields map to their CMPFieldMBean, while CMR fields get a new CMRFieldMBeanImpl
   * carrying only the name, so setFieldGroups can tell the two kinds apart by type. Groups that
   * share a name are merged into one bucket.
   */
  private HashMap collectFieldGroups()
  {
    HashMap name2Fields = new HashMap();
    if (null != m_cmp20Bean)
    {
      FieldGroupMBean[] groups = m_cmp20Bean.getFieldGroups();
      for (int i = 0; i < groups.length; i++)
      {
        String groupName = groups[i].getGroupName();
        String[] cmpFields = groups[i].getCMPFields();
        String[] cmrFields = groups[i].getCMRFields();

        // And stuff the fields into buckets
        HashMap fields = (HashMap) name2Fields.get(groupName);

        if (null == fields)
        {
          fields = new HashMap();
          name2Fields.put(groupName, fields);
        }

        // Add all CMP fields
        for (int j = 0; j < cmpFields.length; j++)
        {
          CMPFieldMBean field = MBeanUtils.findCMPField(m_model.getDescriptor(), cmpFields[j]);
          if (null == field)
          {
            // CMP names that match no field are left out of the bucket, so setFieldGroups writes
            // the group back without them.
            String key = groupName + cmpFields[j];
            if (null == m_groupNameErrorsFound.get(key))
            {
              m_groupNameErrorsFound.put(key, key);
              MainApp.getInstance().getFrame().appendMessage("Warning: field group '" + groupName +
                  "' contains an invalid CMP field '" + cmpFields[j] +
                  "'. Ignoring it\n");
            }
          }
          else
            fields.put(cmpFields[j], field);
        }

        // Add all CMR fields
        for (int k = 0; k < cmrFields.length; k++)
        {
          // No cmr field mbeans right now. Create empty CMR field marker
          CMRFieldMBean field = new CMRFieldMBeanImpl();
          field.setCMRFieldName(cmrFields[k]);
          fields.put(cmrFields[k], field); // Note: these are CMRFieldMBeans
        }
      }
    }

    return name2Fields;
  }

  /**
   * Rebuilds the descriptor's field groups from the map made by collectFieldGroups, adding each
   * name as a CMR field when its value is a CMRFieldMBean and as a CMP field otherwise.
   */
  private void setFieldGroups(HashMap fieldGroups)
  {
    Iterator groupNames = fieldGroups.keySet().iterator();
    ArrayList groups = new ArrayList();
    while (groupNames.hasNext())
    {
      String groupName = (String) groupNames.next();
      FieldGroupMBean group = new FieldGroupMBeanImpl();
      group.setGroupName(groupName);

      HashMap cacheGroupFields = (HashMap) fieldGroups.get(groupName);
      group.setGroupName(groupName);
      // Groups with no fields left are skipped, so they disappear from the descriptor.
      if (cacheGroupFields.size() > 0)
      {
        Set keyset = cacheGroupFields.keySet();
        Iterator iter = keyset.iterator();
        while (iter.hasNext())
        {
          String fieldName = (String) iter.next();

          // Is this a CMP or a CMR field?
          Object o = cacheGroupFields.get(fieldName);
          if (o instanceof CMRFieldMBean)
          {
            group.addCMRField(fieldName);
          }
          else
          {
            group.addCMPField(fieldName);
          }
        }

        groups.add(group);
      }
    }

    // When every group is empty, the field groups are set to null rather than to an empty array.
    if (groups.size() > 0)
    {
      FieldGroupMBean[] groupArray =
          (FieldGroupMBean[]) groups.toArray(new FieldGroupMBean[0]);

      // Now set all groups
      m_model.getCMPBean20().setFieldGroups(groupArray);
    }
    else
      m_model.getCMPBean20().setFieldGroups(null);
  }

  //--------------------------------------------------------------------------
  // Implement other methods
  //--------------------------------------------------------------------------

  // A table name together with one of its field maps
  class Pair
  {
    /**
     * Not final, because setTableName changes it in place inside the hash before rebuilding the
     * table maps.
     */
    private String tableName;
    private FieldMapMBean fieldMap;

    public Pair(String tableName, FieldMapMBean fieldMap)
    {
      this.tableName = tableName;
      this.fieldMap = fieldMap;
    }
  }

  ;

  // Build a backplane between table names and field names
  // using our crude class
  private HashMap tableMapToHashMap(WeblogicRDBMSBeanMBean rdbms20)
  {
    // Maps each CMP field name to its table name and field map. If one field appears under two
    // tables, the later table map overwrites the earlier entry.
    HashMap hash = new HashMap();
    TableMapMBean[] tableMaps = rdbms20.getTableMaps();

    // For all table maps...
    for (int i = 0; i < tableMaps.length; i++)
    {
      String tableName = tableMaps[i].getTableName();

      // Insert field name and map object into hash
      for (int j = 0; j < tableMaps[i].getFieldMaps().length; j++)
      {
        FieldMapMBean fieldMap = tableMaps[i].getFieldMaps()[j];
        hash.put(fieldMap.getCMPField(), new Pair(tableName, fieldMap));
      }
    }

    return hash;
  }

  // Build table mapping from hash
  private TableMapMBean[] hashMapToTableMaps(WeblogicRDBMSBeanMBean rdbms20,
                                             HashMap hash)
  {
    // Adds one new table map per hash entry, each holding that field's existing map object, then
    // returns what MBeanUtils.consolidateMap makes of the resulting table maps.
    Iterator mapKeys = hash.keySet().iterator();
    // The old table maps are cleared first, so only maps built from the hash remain on the RDBMS
    // bean.
    rdbms20.setTableMaps(null);

    // For all table mappings in hash
    while (mapKeys.hasNext())
    {
      String cmpFieldName = (String) mapKeys.next();
      Pair pair = (Pair) hash.get(cmpFieldName);

      // Fill in newTableMap from the hash....
      TableMapMBean newTableMap = new TableMapMBeanImpl();
      newTableMap.setTableName(pair.tableName);
      newTableMap.addFieldMap(pair.fieldMap);
      rdbms20.addTableMap(newTableMap);
    }

    return MBeanUtils.consolidateMap(rdbms20.getTableMaps());
  }

  /**
   * Moves this field's map to another table by flattening all table maps into a per-field hash,
   * changing this field's entry and rebuilding. For example, with "id" and "name" both in table
   * "A", setting "B" on "id" yields entries id to B and name to A, which are rebuilt as two
   * one-field table maps and then consolidated. When the field has no map, nothing changes and no
   * event fires.
   */
  public void setTableName(String tableName)
  {
    String oldTableName = this.getTableName();

    // First step: Separate the tableNames and cpmField names into an easier-to-work-with format
    HashMap hash = tableMapToHashMap(m_model.getCMPBean20());
    Pair pair = (Pair) hash.get(m_fieldName);

    // Now modify the table name
    if (null != pair)
    {
      pair.tableName = tableName;
      TableMapMBean[] tableMaps =
          hashMapToTableMaps(m_model.getCMPBean20(), hash);

      // Replaces the per-field maps added during the rebuild with the consolidated array.
      m_model.getCMPBean20().setTableMaps(tableMaps);
      firePropertyChange(CMP_FIELD_TABLE, oldTableName, tableName);
    }
  }

  private void removeTableFieldMapping(String tableName)
  {
    BaseWeblogicRDBMSBeanMBean rdbms = getDescriptor().getRDBMSBean();
    if (m_isCMP20)
    {
      TableMapMBean[] tableMaps = m_cmp20Bean.getTableMaps();
      for (int i = 0; i < tableMaps.length; i++)
      {
        // If we find the table mapping for the table name, get rid of it.
        if (m_cmp20Bean.getTableMaps()[i].getTableName().equals(tableName))
        {
          // Delete this table
          TableMapMBean[] newTableMaps = removeIndex(m_cmp20Bean.getTableMaps(),
                                                     i);
          m_cmp20Bean.setTableMaps(newTableMaps);
          break;
        }
      }
    }
    else
    {
      // Unsupported in CMP 1.1
    }
  }

  private FieldMapMBean[] removeIndex(FieldMapMBean[] list, int index)
  {
    FieldMapMBean[] result = new FieldMapMBean[list.length - 1];
    removeIndex(list, result, index); // Copy everything except the deleted index
    return result;
  }

  private TableMapMBean[] removeIndex(TableMapMBean[] list, int index)
  {
    TableMapMBean[] result = new TableMapMBean[list.length - 1];
    removeIndex(list, result, index); // Copy everything except the deleted index
    return result;
  }

  /**
   * Copies list into result, which must be one element shorter, leaving out the element at index.
   * For example, four elements with index 1 give elements 0, 2 and 3 in that order.
   */
  private void removeIndex(Object[] list, Object[] result, int index)
  {
    // Copy items 0->index
    int i = 0;
    for (i = 0; i < index; i++)
      result[i] = list[i];

    // Copy from index->result.length (skipping the 'deleted' index)
    for (; i < result.length; i++)
      result[i] = list[i + 1];
  }

  /**
   * Removes this field from the model, sets the model's primary key to the marker "TO_BE_DEFINED"
   * if this field was the key, and fires "TreeModified" with this bean as the new value. The field
   * name must be non-null here, since equals is called on it.
   */
  public void onDelete()
  {
    // Now remove me...
    m_model.removeCMPField(this);

    // Reset the primary key if I was the primary key
    if (this.getFieldName().equals(m_model.getPrimKeyField()))
      m_model.setPrimKeyField("TO_BE_DEFINED");

    this.firePropertyChange("TreeModified", null, this);
  }

  //----------------------------------------
  // CMP 1.1
  //----------------------------------------

  private weblogic.management.descriptors.cmp11.FieldMapMBean
      findFieldMap11(String fieldName)
  {
    // Returns the first CMP 1.1 field map whose CMP field equals the name, or null. The cast
    // assumes a CMP 1.1 RDBMS bean, so this is only reached when m_isCMP20 is false.
    weblogic.management.descriptors.cmp11.FieldMapMBean fieldMap = null;
    weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean rdbmsBean =
        (weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean)
        getDescriptor().getRDBMSBean();
    weblogic.management.descriptors.cmp11.FieldMapMBean[] fieldMaps =
        rdbmsBean.getFieldMaps();
    for (int i = 0; i < fieldMaps.length; i++)
    {
      if (fieldMaps[i].getCMPField().equals(fieldName))
      {
        fieldMap = fieldMaps[i];
        break;
      }
    }

    return fieldMap;
  }

  private weblogic.management.descriptors.cmp11.FieldMapMBean
      findOrCreateFieldMap11(String fieldName)
  {
    weblogic.management.descriptors.cmp11.FieldMapMBean fieldMap = findFieldMap11(fieldName);

    if (null == fieldMap)
    {
      weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean rdbmsBean =
          (weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean)
          getDescriptor().getRDBMSBean();
      // The new entry holds only the field name; its column is set later through setDBMSColumn.
      fieldMap = new FieldMapMBeanImpl();
      fieldMap.setCMPField(fieldName);
      rdbmsBean.addFieldMap(fieldMap);
    }

    return fieldMap;
  }

  //----------------------------------------
  // CMP 2.0
  //----------------------------------------

  private FieldMapMBean findFieldMap20(String fieldName)
  {
    // Searches every table map for the first field map whose CMP field equals the name, skipping
    // maps with no CMP field; returns null under CMP 1.1 or when nothing matches.
    FieldMapMBean fieldMap20 = null;

    if (null != m_cmp20Bean)
    {
      TableMapMBean[] tableMaps = m_cmp20Bean.getTableMaps();
      boolean found = false;
      // The found flag ends the outer loop once the inner break has fired.
      for (int i = 0; i < tableMaps.length && !found; i++)
      {
        FieldMapMBean[] fieldMaps = tableMaps[i].getFieldMaps();
        for (int j = 0; j < fieldMaps.length; j++)
        {
          String cmpField = fieldMaps[j].getCMPField();
          if (null != cmpField && cmpField.equals(fieldName))
          {
            fieldMap20 = fieldMaps[j];
            found = true;
            break;
          }
        }
      }
    }

    return fieldMap20;
  }

  /**
   * Returns the existing field map for the name wherever it lives; otherwise adds a new table map
   * named tableNameForNewField holding a new field map for it. It relies on m_cmp20Bean, so it is
   * only valid under CMP 2.0.
   */
  private FieldMapMBean findOrCreateFieldMap20(String fieldName, String tableNameForNewField)
  {
    // Look for this fieldName
    FieldMapMBean fieldMap = findFieldMap20(fieldName);

    // This fieldName, if specified, is permitted in only one table.
    // Return it
    if (null == fieldMap)
    {
      // Still no field map. Create one
      fieldMap = new weblogic.management.descriptors.cmp20.FieldMapMBeanImpl();
      fieldMap.setCMPField(fieldName);
      TableMapMBean tableMap = new TableMapMBeanImpl();
      tableMap.setTableName(tableNameForNewField);
      tableMap.addFieldMap(fieldMap);
      m_cmp20Bean.addTableMap(tableMap);
    }

    return fieldMap;
  }

  // Helper functions for cmp 2.0
  private String findTableForCMPField(String fieldName)
  {
    return findTableForCMPField(fieldName, null, false);
  }

  private String findOrCreateTableForCMPField(String fieldName, String tableName)
  {
    return findTableForCMPField(fieldName, tableName, true);
  }

  /**
   * Resolves the table holding the field: under CMP 2.0 through findTableMapping, asserting that a
   * map is found and adding the descriptor XML to the message if not; under CMP 1.1 the RDBMS
   * bean's single table name is returned for any field.
   */
  private String findTableForCMPField(String fieldName, String tableName, boolean create)
  {
    String dictionaryTableName = null;
    TableMapMBean tableMap = null;
    BaseWeblogicRDBMSBeanMBean rdbms = getDescriptor().getRDBMSBean();

    if (null != m_cmp20Bean)
    {
      tableMap = findTableMapping(m_cmp20Bean, fieldName, tableName, create);
      Debug.assertion(null != tableMap,
                      "Couldn't find map for " + fieldName + "\n" +
                      m_cmp20Bean.toXML(2));
      dictionaryTableName = tableMap.getTableName();
    }
    else
    {
      dictionaryTableName = rdbms.getTableName();
    }

    return dictionaryTableName;
  }

  // Helper functions for cmp 2.0
  private TableMapMBean findOrCreateTableMapping(String fieldName, String tableName)
  {
    BaseWeblogicRDBMSBeanMBean rdbms = getDescriptor().getRDBMSBean();
    Debug.assertion(null != m_cmp20Bean);
    return findTableMapping(m_cmp20Bean, fieldName, tableName, true);
  }

  // Helper functions for cmp 2.0
  private TableMapMBean findTableMappingByName(String tableName, boolean create)
  {
    BaseWeblogicRDBMSBeanMBean rdbms = getDescriptor().getRDBMSBean();
    Debug.assertion(null != m_cmp20Bean);
    return findTableMappingByName(m_cmp20Bean, tableName, create);
  }

  // Helper functions for cmp 2.0
  private TableMapMBean findTableMappingByName(WeblogicRDBMSBeanMBean rdbms20,
                                               String tableName, boolean create)
  {
    TableMapMBean foundMapping = null;
    TableMapMBean[] tableMaps = rdbms20.getTableMaps();

    // Try to find the table name in the set of known mappings
    for (int i = 0; i < tableMaps.length; i++)
    {
      String foundTableName = tableMaps[i].getTableName();
      if (null != foundTableName && foundTableName.equals(tableName))
      {
        foundMapping = tableMaps[i];
        break;
      }
    }

    if (null != foundMapping)
      return foundMapping;

    // We didn't find the table name, so return null
    TableMapMBean newMapping = null;
    if (create)
    {
      // Add the table name-only mapping
      newMapping = new TableMapMBeanImpl();
      newMapping.setTableName(tableName);
      rdbms20.addTableMap(newMapping);

      // The calling function needs to deal with mapping fields into this table
    }

    return newMapping;
  }

  // Helper functions for cmp 2.0
  private TableMapMBean findTableMapping(WeblogicRDBMSBeanMBean rdbms20,
                                         String fieldName, String newTableName, boolean create)
  {
    // Returns the first table map containing a field map for the name; the loop condition stops
    // the scan over tables once one is found.
    TableMapMBean foundMapping = null;
    TableMapMBean[] tableMaps = rdbms20.getTableMaps();

    // Try to find the CMP->TableMapping
    for (int i = 0; i < tableMaps.length && null == foundMapping; i++)
    {
      String tableName = tableMaps[i].getTableName();
      for (int j = 0; j < tableMaps[i].getFieldMaps().length; j++)
      {
        // If we find the field, we're golden
        if (tableMaps[i].getFieldMaps()[j].getCMPField().equals(fieldName))
        {
          foundMapping = tableMaps[i];
          break;
        }
      }
    }

    if (null != foundMapping)
      return foundMapping;

    // We didn't find the field, so return null
    TableMapMBean newMapping = null;
    if (create)
    {
      // Add the table-ONLY mapping
      newMapping = new TableMapMBeanImpl();
      newMapping.setTableName(newTableName);
      FieldMapMBean newFieldMap = new weblogic.management.descriptors.cmp20.FieldMapMBeanImpl();
      newFieldMap.setCMPField(fieldName);
      newMapping.addFieldMap(newFieldMap);
      rdbms20.setTableMaps(new TableMapMBean[]
                           {newMapping});
    }

    return newMapping;
  }

  /**
   * Reacts only to "<table-name>" events whose source is an EntityCMBean, moving this field to the
   * new table; other events are ignored.
   */
  public void propertyChange(PropertyChangeEvent pce)
  {
    String propName = pce.getPropertyName();

    // Listen to change to an owning entity bean's table name
    // and propagate the change.
    if ("<table-name>".equals(propName) &&
        pce.getSource() instanceof EntityCMBean)
    {
      setTableName((String) pce.getNewValue());
    }
  }

  /**
   * The field name doubles as the display text and is null until a name is set.
   */
  public String toString()
  {
    return m_fieldName;
  }

  //--------------------------------------------------------------------------
  // Private methods
  //--------------------------------------------------------------------------

  private static void logMessage(String message)
  {
    System.out.println("[CMPFieldCMBean] " + message);
  }

  /**
   * Shared comparator built in the static block below.
   */
  public static Comparator getComparator()
  {
    return m_comparator;
  }

  //--------------------------------------------------------------------------
  // Static initialization
  //--------------------------------------------------------------------------

  static
  {
    // Orders CMPFieldCMBean objects by field name with String.compareTo, so a sort gives
    // case-sensitive alphabetical order. A null argument compares equal to anything, and non-null
    // arguments of another type fail the cast.
    m_comparator = new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        int result = 0;

        if (null == o1 && null == o2)
          result = 0;
        else if (null == o1 || null == o2)
          result = 0;
        else
        {
          // They're both valid.
          CMPFieldCMBean cmpField1, cmpField2;
          cmpField1 = (CMPFieldCMBean) o1;
          cmpField2 = (CMPFieldCMBean) o2;
          Debug.assertion(null != cmpField1);
          Debug.assertion(null != cmpField1.getFieldName());
          Debug.assertion(null != cmpField2);
          Debug.assertion(null != cmpField2.getFieldName());
          result = cmpField1.getFieldName().compareTo(cmpField2.getFieldName());
        }

        return result;
      }
    };
  }
}
