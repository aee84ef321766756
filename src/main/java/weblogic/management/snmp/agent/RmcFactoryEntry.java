package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

// Entry for the RMCFactoryTable table
public class RmcFactoryEntry extends BaseTableEntry {
  
  /**
   * Until a value is set, each field holds its own column name as a default string.
   */
  protected String rmcFactoryIndex="rmcFactoryIndex";   // INDEX 
  protected String rmcFactoryObjectName="rmcFactoryObjectName";   
  protected String rmcFactoryType="rmcFactoryType";   
  protected String rmcFactoryName="rmcFactoryName";   
  protected String rmcFactoryParent="rmcFactoryParent";   
  protected String rmcFactoryJNDIName="rmcFactoryJNDIName";   
	   
	private BEA_WEBLOGIC_MIB agentName;
 
  public void setAgentRef(BEA_WEBLOGIC_MIB agentName){
	  this.agentName=agentName;
  }
  
/**
 * The RMCFactory Entry's ID (an index).
 * @return java.lang.String - value of rmcFactoryIndex.
 */
public String getRmcFactoryIndex() throws AgentSnmpException { 
	// Truncate field
	if(rmcFactoryIndex.length() > 16)
		rmcFactoryIndex = rmcFactoryIndex.substring(0, 16);

    return rmcFactoryIndex; }


/**
 * Value to set the rmcFactoryIndex to.
 *
 * @param var - value to set.
 * @see #getRmcFactoryIndex
 * @exception AgentSnmpException - if there is an error in setting the value.
 */
public void setRmcFactoryIndex (SnmpVar var) throws AgentSnmpException { 
// A non-string value gives genErr, while a null string gives badValue.
if (!(var instanceof SnmpString)) AgentUtil.throwGenErr ();
		String val = (String)var.getVarObject(); if (val == null) AgentUtil.throwBadValue ();
	   		 
	    // Accepts lengths from 1 to 16, the same limit the getter truncates to, so an index that
	    // was set is never shortened.
	    if(val.length() < 1 || val.length() > 16) 				   		   AgentUtil.throwBadValue ();

	rmcFactoryIndex = val; }


/**
 * RmcFactory MBean's ObjectName.
 * @return java.lang.String - value of rmcFactoryObjectName.
 */
public String getRmcFactoryObjectName() throws AgentSnmpException { 
	// Truncate field
	if(rmcFactoryObjectName.length() > 256)
		rmcFactoryObjectName = rmcFactoryObjectName.substring(0, 256);

    return rmcFactoryObjectName; }


/**
 * RmcFactory Type.
 * @return java.lang.String - value of rmcFactoryType.
 */
public String getRmcFactoryType() throws AgentSnmpException { 
	// Truncate field
	if(rmcFactoryType.length() > 64)
		rmcFactoryType = rmcFactoryType.substring(0, 64);

    return rmcFactoryType; }


/**
 * RmcFactory Name.
 * @return java.lang.String - value of rmcFactoryName.
 */
public String getRmcFactoryName() throws AgentSnmpException { 
	// Truncate field
	if(rmcFactoryName.length() > 64)
		rmcFactoryName = rmcFactoryName.substring(0, 64);

    return rmcFactoryName; }


/**
 * RmcFactory Parent.
 * @return java.lang.String - value of rmcFactoryParent.
 */
public String getRmcFactoryParent() throws AgentSnmpException { 
	// Truncate field
	if(rmcFactoryParent.length() > 256)
		rmcFactoryParent = rmcFactoryParent.substring(0, 256);

    return rmcFactoryParent; }


/**
 * RmcFactory JNDIName.
 * @return java.lang.String - value of rmcFactoryJNDIName.
 */
public String getRmcFactoryJNDIName() throws AgentSnmpException { 
	// Truncate field
	if(rmcFactoryJNDIName.length() > 2147483647)
		rmcFactoryJNDIName.substring(0, 2147483647);

    return rmcFactoryJNDIName; }
	 

} // end of RmcFactoryEntry ..
