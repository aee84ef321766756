/*
 * Holds one row of JDBC data source attributes for an SNMP table, as strings and integers. Each
 * string getter caps its field at a fixed length and writes the shortened value back into the
 * field, so once a value is cut it stays cut for later reads. The index is the only attribute with
 * a setter, and that setter validates the incoming SNMP variable before storing it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class JdbcDataSourceEntry extends BaseTableEntry
{
    /**
     * Each string starts out holding its own field name, and the getters below apply their caps to
     * whatever value is current.
     */
    protected String jdbcDataSourceIndex="jdbcDataSourceIndex";
    protected String jdbcDataSourceObjectName="jdbcDataSourceObjectName";
    protected String jdbcDataSourceType="jdbcDataSourceType";
    protected String jdbcDataSourceName ="jdbcDataSourceName";
    protected String jdbcDataSourceParent="jdbcDataSourceParent";
    protected String jdbcDataSourceJNDIName="jdbcDataSourceJNDIName";
    protected String jdbcDataSourcetPoolName="jdbcDataSourcetPoolName";
    protected String jdbcDataSourceTargets="jdbcDataSourceTargets";
    /**
     * The three integer attributes start at 1 and have no setter here; their getters return them
     * unchanged, with no range check.
     */
    protected Integer jdbcDataSourceRowPrefetchEnabled=new Integer(1);
    protected Integer jdbcDataSourceRowPrefetchSize=new Integer(1);
    protected Integer jdbcDataSourceStreamChunkSize=new Integer(1);
	
    private BEA_WEBLOGIC_MIB agentName;

    public JdbcDataSourceEntry()
    {
       
    }
    
    /**
     * Cuts the index to at most 16 characters, the same upper bound setJdbcDataSourceIndex
     * enforces, and stores the cut value before returning it.
     */
    public String getJdbcDataSourceIndex() throws AgentSnmpException
    {
       if(jdbcDataSourceIndex.length()>16)
         jdbcDataSourceIndex = jdbcDataSourceIndex.substring(0,16);
       return jdbcDataSourceIndex;	
    }
    
        public String getJdbcDataSourceObjectName() throws AgentSnmpException
    {
       if(jdbcDataSourceObjectName.length()>256)
         jdbcDataSourceObjectName = jdbcDataSourceObjectName.substring(0,256);
       return jdbcDataSourceObjectName;	
    }
    
    public String getJdbcDataSourceType() throws AgentSnmpException
    {
       if(jdbcDataSourceType.length()>64)
         jdbcDataSourceType = jdbcDataSourceType.substring(0,64);
       return jdbcDataSourceType;	
    }
        
        public String getJdbcDataSourceName() throws AgentSnmpException
    {
       if(jdbcDataSourceName.length()>64)
         jdbcDataSourceName = jdbcDataSourceName.substring(0,64);
       return jdbcDataSourceName;	
    }
        
    public String getJdbcDataSourceParent() throws AgentSnmpException
    {
       if(jdbcDataSourceParent.length()>256)
         jdbcDataSourceParent = jdbcDataSourceParent.substring(0,256);
       return jdbcDataSourceParent;	
    }
    
    public String getJdbcDataSourceJNDIName() throws AgentSnmpException
    {
       if(jdbcDataSourceJNDIName.length()>256)
         jdbcDataSourceJNDIName = jdbcDataSourceJNDIName.substring(0,256);
       return jdbcDataSourceJNDIName;	
    }
    
    public String getJdbcDataSourcetPoolName() throws AgentSnmpException
    {
       if(jdbcDataSourcetPoolName.length()>64)
         jdbcDataSourcetPoolName = jdbcDataSourcetPoolName.substring(0,64);
       return jdbcDataSourcetPoolName;	
    }
    
        public String getJdbcDataSourceTargets() throws AgentSnmpException
    {
       // Targets get the widest cap, 2048 characters. A 3000-character value comes back as its
       // first 2048 characters, and the field keeps only those.
       if(jdbcDataSourceTargets.length()>2048)
         jdbcDataSourceTargets = jdbcDataSourceTargets.substring(0,2048);
       return jdbcDataSourceTargets;	
    }
    
    public Integer getJdbcDataSourceRowPrefetchEnabled() throws AgentSnmpException
    {
       return jdbcDataSourceRowPrefetchEnabled;	
    }
    
    public Integer getJdbcDataSourceRowPrefetchSize() throws AgentSnmpException
    {
       return jdbcDataSourceRowPrefetchSize;	
    }
    
    public Integer getJdbcDataSourceStreamChunkSize() throws AgentSnmpException
    {
       return jdbcDataSourceStreamChunkSize;	
    }
        
        public void setAgentRef(BEA_WEBLOGIC_MIB agent)
        {
			agentName=agent;
		}
		
        /**
         * Accepts only an SnmpString whose object is a non-null string of 1 to 16 characters. A
         * non-string variable raises a general error, and a null or out-of-range length raises a
         * bad-value error. The field changes only after every check passes.
         */
        public void setJdbcDataSourceIndex(SnmpVar value) throws AgentSnmpException 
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
                this.jdbcDataSourceIndex = validVal;
            }
        
        }
