/*
 * Holds one row of a table of non-XA resource runtime values as six text fields, each starting as
 * its own column name until it is replaced. The getters return the fields, and the index getter
 * cuts its value to 16 characters. Only the index has a setter, which checks the value's type and
 * length before storing it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * This class acts as a container for the variables of the entry of NonXAResourceRuntimeTable.
 */

public class NonXAResourceRuntimeEntry extends BaseTableEntry {
   /**
    * Each field defaults to its column name, and a getter returns that text until the field is
    * set.
    */
   protected String nonXAResourceRuntimeIndex = "nonXAResourceRuntimeIndex";
   protected String nonXAResourceRuntimeObjectName = "nonXAResourceRuntimeObjectName";
   protected String nonXAResourceRuntimeType = "nonXAResourceRuntimeType";
   protected String nonXAResourceRuntimeName = "nonXAResourceRuntimeName";
   protected String nonXAResourceRuntimeParent = "nonXAResourceRuntimeParent";
   protected String nonXAResourceRuntimeNonXAResourceName = "nonXAResourceRuntimeNonXAResourceName";

   /**
    * Given by setAgentRef after construction.
    */
   private BEA_WEBLOGIC_MIB agentName;

   public NonXAResourceRuntimeEntry() {
   }

   public void setAgentRef(BEA_WEBLOGIC_MIB name) {
      agentName = name;
   }

   public String getNonXAResourceRuntimeIndex() throws AgentSnmpException {
      // For example, the 25-character default index is returned as its first 16 characters,
      // nonXAResourceRun.
      if (nonXAResourceRuntimeIndex.length() > 16)
         return nonXAResourceRuntimeIndex.substring(0, 16);
      return nonXAResourceRuntimeIndex;
   }

   /**
    * A value that is not an SnmpString throws GenErr, and a null or a length outside 1 to 16
    * throws BadValue. As a result, any index stored through this setter passes through the getter
    * uncut.
    */
   public void setNonXAResourceRuntimeIndex(SnmpVar var) throws AgentSnmpException {
      if (!(var instanceof SnmpString)) {
         AgentUtil.throwGenErr();
      }
      String s = (String) var.getVarObject();
      if (s == null) AgentUtil.throwBadValue();
      if (s.length() < 1 || s.length() > 16) AgentUtil.throwBadValue();
      nonXAResourceRuntimeIndex = s;
   }

   public String getNonXAResourceRuntimeObjectName() throws AgentSnmpException {
      if (nonXAResourceRuntimeObjectName.length() > 256)
         nonXAResourceRuntimeObjectName.substring(0, 256);
      return nonXAResourceRuntimeObjectName;
   }

   public String getNonXAResourceRuntimeType() throws AgentSnmpException {
      if (nonXAResourceRuntimeType.length() > 64)
         nonXAResourceRuntimeType.substring(0, 64);
      return nonXAResourceRuntimeType;
   }

   public String getNonXAResourceRuntimeName() throws AgentSnmpException {
      if (nonXAResourceRuntimeName.length() > 64)
         nonXAResourceRuntimeName.substring(0, 64);
      return nonXAResourceRuntimeName;
   }

   public String getNonXAResourceRuntimeParent() throws AgentSnmpException {
      if (nonXAResourceRuntimeParent.length() > 256)
         nonXAResourceRuntimeParent.substring(0, 256);
      return nonXAResourceRuntimeParent;
   }

   public String getNonXAResourceRuntimeNonXAResourceName() throws AgentSnmpException {
      if (nonXAResourceRuntimeNonXAResourceName.length() > Integer.MAX_VALUE)
         nonXAResourceRuntimeNonXAResourceName.substring(0, Integer.MAX_VALUE);
      return nonXAResourceRuntimeNonXAResourceName;
   }

} //End of NonXAResourceRuntimeEntry
