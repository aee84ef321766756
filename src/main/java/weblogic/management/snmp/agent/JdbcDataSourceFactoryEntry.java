/*
 * Holds one row of JDBC data source factory attributes, which
 * JdbcDataSourceFactoryTableRequestHandler creates and looks up by index. Every attribute is a
 * string that starts as its own field name. Each getter caps its field at a fixed length and
 * writes the shortened value back, so the cut is permanent. Only the index can be set, through a
 * validating setter that takes the raw SNMP variable.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class JdbcDataSourceFactoryEntry extends BaseTableEntry
{
 
 protected String jdbcDataSourceFactoryIndex="jdbcDataSourceFactoryIndex";
 protected String jdbcDataSourceFactoryObjectName="jdbcDataSourceFactoryObjectName";
 protected String jdbcDataSourceFactoryType="jdbcDataSourceFactoryType";
 protected String jdbcDataSourceFactoryName ="jdbcDataSourceFactoryName";
 protected String jdbcDataSourceFactoryParent="jdbcDataSourceFactoryParent";
 protected String jdbcDataSourceFactoryDriverClassName="jdbcDataSourceFactoryDriverClassName";
 protected String jdbcDataSourceFactoryFactoryName="jdbcDataSourceFactoryFactoryName";
 protected String jdbcDataSourceFactoryURL="jdbcDataSourceFactoryURL";
 protected String jdbcDataSourceFactoryUserName="jdbcDataSourceFactoryUserName";
 
  /**
   * Set through setAgentRef right after the handler constructs a new row.
   */
  private BEA_WEBLOGIC_MIB agentName;
	
 public JdbcDataSourceFactoryEntry()
 {
 }
 
 public String getJdbcDataSourceFactoryIndex() throws AgentSnmpException
 {
   // Capped at 16 characters, the same maximum setJdbcDataSourceFactoryIndex accepts, so an index
   // stored through the setter always passes this check unchanged.
   if(jdbcDataSourceFactoryIndex.length()>16)
     jdbcDataSourceFactoryIndex = jdbcDataSourceFactoryIndex.substring(0,16);
   return jdbcDataSourceFactoryIndex;	
 }
 
 public String getJdbcDataSourceFactoryObjectName() throws AgentSnmpException
 {
   if(jdbcDataSourceFactoryObjectName.length()>256)
     jdbcDataSourceFactoryObjectName = jdbcDataSourceFactoryObjectName.substring(0,256);
   return jdbcDataSourceFactoryObjectName;	
 }
 
 public String getJdbcDataSourceFactoryType() throws AgentSnmpException
 {
   if(jdbcDataSourceFactoryType.length()>64)
     jdbcDataSourceFactoryType = jdbcDataSourceFactoryType.substring(0,64);
   return jdbcDataSourceFactoryType;	
 }
 
 public String getJdbcDataSourceFactoryName() throws AgentSnmpException
 {
   if(jdbcDataSourceFactoryName.length()>64)
     jdbcDataSourceFactoryName = jdbcDataSourceFactoryName.substring(0,64);
   return jdbcDataSourceFactoryName;	
 }
 
 public String getJdbcDataSourceFactoryParent() throws AgentSnmpException
 {
   if(jdbcDataSourceFactoryParent.length()>256)
     jdbcDataSourceFactoryParent = jdbcDataSourceFactoryParent.substring(0,256);
   return jdbcDataSourceFactoryParent;	
 }
 
 public String getJdbcDataSourceFactoryDriverClassName() throws AgentSnmpException
 {
   // Most attributes here cap at 256 characters. A 300-character driver class name is reduced to
   // its first 256 characters and stays that way for every later read.
   if(jdbcDataSourceFactoryDriverClassName.length()>256)
     jdbcDataSourceFactoryDriverClassName = jdbcDataSourceFactoryDriverClassName.substring(0,256);
   return jdbcDataSourceFactoryDriverClassName;	
 }
 
 public String getJdbcDataSourceFactoryFactoryName() throws AgentSnmpException
 {
   if(jdbcDataSourceFactoryFactoryName.length()>256)
     jdbcDataSourceFactoryFactoryName = jdbcDataSourceFactoryFactoryName.substring(0,256);
   return jdbcDataSourceFactoryFactoryName;	
 }
 
 public String getJdbcDataSourceFactoryURL() throws AgentSnmpException
 {
   if(jdbcDataSourceFactoryURL.length()>256)
     jdbcDataSourceFactoryURL = jdbcDataSourceFactoryURL.substring(0,256);
   return jdbcDataSourceFactoryURL;	
 }
 
 public String getJdbcDataSourceFactoryUserName() throws AgentSnmpException
 {
   if(jdbcDataSourceFactoryUserName.length()>256)
     jdbcDataSourceFactoryUserName = jdbcDataSourceFactoryUserName.substring(0,256);
   return jdbcDataSourceFactoryUserName;	
 }

 public void setAgentRef(BEA_WEBLOGIC_MIB agent)
 {
   agentName=agent;
 }
 
 /**
  * Rejects a non-SnmpString with a general error. Rejects a null, empty or longer-than-16 string
  * with a bad-value error. Only a value that passes all three checks replaces the index.
  */
 public void setJdbcDataSourceFactoryIndex(SnmpVar value) throws AgentSnmpException 
 {
  if (!(value instanceof SnmpString))
  {
    AgentUtil.throwGenErr();
  }
  String validVal = (String) value.getVarObject();
  if (validVal == null)
  {
    AgentUtil.throwBadValue();
  }
  if (validVal.length()<1 || validVal.length() > 16)
  {
    AgentUtil.throwBadValue();
  }
  this.jdbcDataSourceFactoryIndex = validVal;
 }
 
}
