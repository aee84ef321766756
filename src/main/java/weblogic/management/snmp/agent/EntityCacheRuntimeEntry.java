/*
 * Holds the values of one entity-cache runtime table row: five strings and twelve Integer
 * counters, which the constructor fills with placeholders (each string is its own field name, each
 * Integer is 1). The string getters cap their values at fixed lengths and store the shortened
 * value back, so the cut stays for later reads. Only the index has a setter, and it accepts an
 * SnmpString of 1 to 16 characters, the same cap its getter applies. The fields are protected, so
 * code in this package or in subclasses can fill them directly.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class EntityCacheRuntimeEntry extends BaseTableEntry {

   protected String entityCacheRuntimeIndex;

   protected String entityCacheRuntimeObjectName;

   protected String entityCacheRuntimeType;

   protected String entityCacheRuntimeName;

   protected String entityCacheRuntimeParent;

   protected Integer entityCacheRuntimeAvgPercentTransient;

   protected Integer entityCacheRuntimeAvgPerEntryDiskSize;

   protected Integer entityCacheRuntimeAvgPercentPersistent;

   protected Integer entityCacheRuntimeAvgPerEntryMemorySize;

   protected Integer entityCacheRuntimeAvgAvgTimeout;

   protected Integer entityCacheRuntimeMaxEntryMemorySize;

   protected Integer entityCacheRuntimeMaxEntryTimeout;

   protected Integer entityCacheRuntimeMinEntryMemorySize;

   protected Integer entityCacheRuntimeMinEntryTimeout;

   protected Integer entityCacheRuntimeTotalCurrentEntries;

   protected Integer entityCacheRuntimeTotalPersistentCurrentEntries;

   protected Integer entityCacheRuntimeTotalTransientCurrentEntries;

   private BEA_WEBLOGIC_MIB agentName;

   /**
    * Cuts the index to 16 characters, matching the 1 to 16 range setEntityCacheRuntimeIndex
    * accepts; a 20-character index written straight to the field returns, and keeps, only its
    * first 16.
    */
   public String getEntityCacheRuntimeIndex()
      throws AgentSnmpException {
      if (entityCacheRuntimeIndex.length() > 16) {
         entityCacheRuntimeIndex = entityCacheRuntimeIndex.substring(0, 16);
      }
      return entityCacheRuntimeIndex;
   }

   /**
    * Caps at 256 characters: a 300-character object name keeps only its first 256, while one of
    * exactly 256 is left as it is.
    */
   public String getEntityCacheRuntimeObjectName()
      throws AgentSnmpException {
      if (entityCacheRuntimeObjectName.length() > 256) {
         entityCacheRuntimeObjectName = entityCacheRuntimeObjectName.substring(0, 256);
      }
      return entityCacheRuntimeObjectName;
   }

   /**
    * Type and name share a 64-character cap; parent shares the object name's cap of 256.
    */
   public String getEntityCacheRuntimeType()
      throws AgentSnmpException {
      if (entityCacheRuntimeType.length() > 64) {
         entityCacheRuntimeType = entityCacheRuntimeType.substring(0, 64);
      }
      return entityCacheRuntimeType;
   }

   public String getEntityCacheRuntimeName()
      throws AgentSnmpException {
      if (entityCacheRuntimeName.length() > 64) {
         entityCacheRuntimeName = entityCacheRuntimeName.substring(0, 64);
      }
      return entityCacheRuntimeName;
   }

   public String getEntityCacheRuntimeParent()
      throws AgentSnmpException {
      if (entityCacheRuntimeParent.length() > 256) {
         entityCacheRuntimeParent = entityCacheRuntimeParent.substring(0, 256);
      }
      return entityCacheRuntimeParent;
   }

   /**
    * The Integer getters return the stored object with no range check, and none of the getters in
    * this class raises the declared AgentSnmpException.
    */
   public Integer getEntityCacheRuntimeAvgPercentTransient()
      throws AgentSnmpException {
      return entityCacheRuntimeAvgPercentTransient;
   }

   public Integer getEntityCacheRuntimeAvgPerEntryDiskSize()
      throws AgentSnmpException {
      return entityCacheRuntimeAvgPerEntryDiskSize;
   }

   public Integer getEntityCacheRuntimeAvgPercentPersistent()
      throws AgentSnmpException {
      return entityCacheRuntimeAvgPercentPersistent;
   }

   public Integer getEntityCacheRuntimeAvgPerEntryMemorySize()
      throws AgentSnmpException {
      return entityCacheRuntimeAvgPerEntryMemorySize;
   }

   public Integer getEntityCacheRuntimeAvgAvgTimeout()
      throws AgentSnmpException {
      return entityCacheRuntimeAvgAvgTimeout;
   }

   public Integer getEntityCacheRuntimeMaxEntryMemorySize()
      throws AgentSnmpException {
      return entityCacheRuntimeMaxEntryMemorySize;
   }

   public Integer getEntityCacheRuntimeMaxEntryTimeout()
      throws AgentSnmpException {
      return entityCacheRuntimeMaxEntryTimeout;
   }

   public Integer getEntityCacheRuntimeMinEntryMemorySize()
      throws AgentSnmpException {
      return entityCacheRuntimeMinEntryMemorySize;
   }

   public Integer getEntityCacheRuntimeMinEntryTimeout()
      throws AgentSnmpException {
      return entityCacheRuntimeMinEntryTimeout;
   }

   public Integer getEntityCacheRuntimeTotalCurrentEntries()
      throws AgentSnmpException {
      return entityCacheRuntimeTotalCurrentEntries;
   }

   public Integer getEntityCacheRuntimeTotalPersistentCurrentEntries()
      throws AgentSnmpException {
      return entityCacheRuntimeTotalPersistentCurrentEntries;
   }

   public Integer getEntityCacheRuntimeTotalTransientCurrentEntries()
      throws AgentSnmpException {
      return entityCacheRuntimeTotalTransientCurrentEntries;
   }

   public void setAgentRef(BEA_WEBLOGIC_MIB agentName) {
      this.agentName = agentName;
   }

   /**
    * Checks before storing: anything other than an SnmpString raises GenErr, and a null, empty or
    * longer-than-16 string raises BadValue, so the field keeps its old value on any failure. For
    * example, "" and a 17-character string are refused, while a 16-character one is stored
    * unchanged.
    */
   public void setEntityCacheRuntimeIndex(SnmpVar var)
      throws AgentSnmpException {
      if (!(var instanceof SnmpString)) {
         AgentUtil.throwGenErr();
      }
      String value = (String) var.getVarObject();
      if (value == null) {
         AgentUtil.throwBadValue();
      }
      if (value.length() < 1 || value.length() > 16) {
         AgentUtil.throwBadValue();
      }
      entityCacheRuntimeIndex = value;
   }

   /**
    * The placeholders keep every getter from meeting null until real data arrives. The index
    * placeholder is 23 characters long, so the first getEntityCacheRuntimeIndex call stores and
    * returns its first 16, entityCacheRunti. The other string placeholders fit within their caps.
    */
   public EntityCacheRuntimeEntry() {
      entityCacheRuntimeIndex = "entityCacheRuntimeIndex";
      entityCacheRuntimeObjectName = "entityCacheRuntimeObjectName";
      entityCacheRuntimeType = "entityCacheRuntimeType";
      entityCacheRuntimeName = "entityCacheRuntimeName";
      entityCacheRuntimeParent = "entityCacheRuntimeParent";
      entityCacheRuntimeAvgPercentTransient = new Integer(1);
      entityCacheRuntimeAvgPerEntryDiskSize = new Integer(1);
      entityCacheRuntimeAvgPercentPersistent = new Integer(1);
      entityCacheRuntimeAvgPerEntryMemorySize = new Integer(1);
      entityCacheRuntimeAvgAvgTimeout = new Integer(1);
      entityCacheRuntimeMaxEntryMemorySize = new Integer(1);
      entityCacheRuntimeMaxEntryTimeout = new Integer(1);
      entityCacheRuntimeMinEntryMemorySize = new Integer(1);
      entityCacheRuntimeMinEntryTimeout = new Integer(1);
      entityCacheRuntimeTotalCurrentEntries = new Integer(1);
      entityCacheRuntimeTotalPersistentCurrentEntries = new Integer(1);
      entityCacheRuntimeTotalTransientCurrentEntries = new Integer(1);
   }
}
