package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

  /**
  *   The StartupClassEntry class implements the index and data columnar 
  *   object for StartupClassTable.
  */

public final class StartupClassEntry extends BaseTableEntry 
{


  protected  String	startupClassIndex ;
  protected  String	startupClassObjectName ;
  protected  String	startupClassType ;
  protected  String	startupClassName ;
  protected  String	startupClassParent ;
  protected  Integer	startupClassFailureIsFatal ;
  private BEA_WEBLOGIC_MIB agentName ;

//---------------------------------------------------------
//
// CONSTRUCTOR 
//
//---------------------------------------------------------
  // --------------------------------------------------------------------------
  /**
    *   initialize the variables to their default values.
    */  
    public StartupClassEntry()
    {
	// Defaults are simply the column names, so a fresh row answers gets with placeholder text
	// instead of null.
	startupClassIndex = "startupClassIndex" ;
	startupClassObjectName = "startupClassObjectName" ;
	startupClassType = "startupClassType" ;
	startupClassName = "startupClassName" ;
	startupClassParent = "startupClassParent" ;
	// Integer columns default to 1.
	startupClassFailureIsFatal = new Integer(1) ;
    }

  // --------------------------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   retrieves the StartupClassIndex object
    *   @return startupClassIndex <String>
    *   @exception <AgentSnmpException>
    */  
    public String getStartupClassIndex() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    { 
	// Reads are capped to the column's maximum size; for example, a 20-character index is returned
	// as its first 16 characters.
	if(startupClassIndex.length() > 16)
	{
	    return startupClassIndex.substring(0,16);
	}
      return startupClassIndex ;
    }

  // --------------------------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   retrieves the StartupClassObjectName object
    *   @return startupClassObjectName <String>
    *   @exception <AgentSnmpException>
    */  
    public String getStartupClassObjectName() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    { 
	// Object name and parent are capped at 256 characters; type and name at 64.
	if(startupClassObjectName.length() > 256)
	{
	    return startupClassObjectName.substring(0,256);
	}
      return startupClassObjectName ;
    }

  // --------------------------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   retrieves the StartupClassType object
    *   @return startupClassType <String>
    *   @exception <AgentSnmpException>
    */  
    public String getStartupClassType() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    { 
	if(startupClassType.length() > 64)
	{
	    return startupClassType.substring(0,64);
	}
      return startupClassType ;
    }

  // --------------------------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   retrieves the StartupClassName object
    *   @return startupClassName <String>
    *   @exception <AgentSnmpException>
    */  
    public String getStartupClassName() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    { 
	if(startupClassName.length() > 64)
	{
	    return startupClassName.substring(0,64);
	}
      return startupClassName ;
    }

  // --------------------------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   retrieves the StartupClassParent object
    *   @return startupClassParent <String>
    *   @exception <AgentSnmpException>
    */  
    public String getStartupClassParent() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    { 
	if(startupClassParent.length() > 256)
	{
	    return startupClassParent.substring(0,256);
	}
      return startupClassParent ;
    }

  // --------------------------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   retrieves the StartupClassFailureisFatal object
    *   @return startupClassFailureIsFatal <Integer>
    *   @exception <AgentSnmpException>
    */  
    public Integer getStartupClassFailureIsFatal() throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    { 
	
      return startupClassFailureIsFatal ;
    }

  // --------------------------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   set the agentName by parameter
    *   @param name <BEA_WEBLOGIC_MIB> object
    */  
    public void setAgentRef( BEA_WEBLOGIC_MIB name ) {
	    agentName = name ;
     }

  // --------------------------------------------------------------------------

  // --------------------------------------------------------------------------
  /**
    *   checks that the value is a string of 1 to 16 characters. Throws
    *   genErr if it is not a string and badValue if it is null or its
    *   length is out of range; otherwise sets the "StartupClassIndex".
    *   @exception AgentSnmpException
    */  
    public void setStartupClassIndex( SnmpVar var ) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
    { 
	// A non-string value is reported as genErr, not badValue, so a wrong type and a wrong length
	// give different errors.
	if((var instanceof SnmpString) == false)
        {
	    AgentUtil.throwGenErr();
        }

     	String value = (String)var.getVarObject() ;

	if(value == null)
	    {
		AgentUtil.throwBadValue();
	    }

	// Only values of 1 to 16 characters are stored, which matches the 16-character cap on reads;
	// an empty string is rejected.
	if((value.length() < 1 ) || (value.length() > 16)) 
	    {
		AgentUtil.throwBadValue();
	    }  	
	// The field is replaced only after every check has passed, so a rejected set leaves the old
	// value in place.
	startupClassIndex = value;
    }

  // --------------------------------------------------------------------------

} // end of StartupClassEntry
