/*
 * Holds one row of a table whose columns are all strings. Each getter returns its column after
 * cutting any over-long value to that column's maximum length (16, 64, 256 or 2048 characters),
 * and it stores the cut value back in the field. Only the index column has a setter, and it
 * accepts only an SnmpString of 1 to 16 characters. The row's instance OID accessors come from
 * BaseTableEntry, since this class does not declare them.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class EjbComponentRuntimeEntry extends BaseTableEntry {

/**
 * Each column field starts out holding its own column name as text, and it keeps that value until
 * something assigns it; only the index has a setter in this class.
 */
protected String ejbComponentRuntimeIndex = "ejbComponentRuntimeIndex";
protected String ejbComponentRuntimeObjectName = "ejbComponentRuntimeObjectName";
protected String ejbComponentRuntimeType = "ejbComponentRuntimeType";
protected String ejbComponentRuntimeName = "ejbComponentRuntimeName";
protected String ejbComponentRuntimeParent = "ejbComponentRuntimeParent";
protected String ejbComponentRuntimeStatus = "ejbComponentRuntimeStatus";
protected String ejbComponentRuntimeBeans = "ejbComponentRuntimeBeans";
protected String ejbComponentRuntimeDeploymentName = "ejbComponentRuntimeDeploymentName";
protected String ejbComponentRuntimeEjbComponent = "ejbComponentRuntimeEjbComponent";
protected String ejbComponentRuntimeEjbHomes = "ejbComponentRuntimeEjbHomes";
/**
 * Set through setAgentRef after construction; it starts as null.
 */
private BEA_WEBLOGIC_MIB agentName=null;

public EjbComponentRuntimeEntry( ) {
}

/**
 * Truncation is lazy and persistent: a 20-character index becomes its first 16 characters, and
 * that shorter string replaces the field, so later calls skip the substring.
 */
public String getEjbComponentRuntimeIndex( ) throws AgentSnmpException{
	if(ejbComponentRuntimeIndex.length() > 16){
		ejbComponentRuntimeIndex = ejbComponentRuntimeIndex.substring( 0 , 16 ) ;
	}
		return ejbComponentRuntimeIndex ;
}
public String getEjbComponentRuntimeObjectName( ) throws AgentSnmpException{

	if(ejbComponentRuntimeObjectName.length() > 256){
		ejbComponentRuntimeObjectName = ejbComponentRuntimeObjectName.substring( 0 , 256 ) ;
	}
		return ejbComponentRuntimeObjectName ;
}
public String getEjbComponentRuntimeType( ) throws AgentSnmpException{

	if(ejbComponentRuntimeType.length() > 64){
		ejbComponentRuntimeType = ejbComponentRuntimeType.substring( 0 , 64 ) ;
	}
		return ejbComponentRuntimeType ;
}
public String getEjbComponentRuntimeName( ) throws AgentSnmpException{

	if(ejbComponentRuntimeName.length() > 64){
		ejbComponentRuntimeName = ejbComponentRuntimeName.substring( 0 , 64 ) ;
	}
		return ejbComponentRuntimeName ;
}
public String getEjbComponentRuntimeParent( ) throws AgentSnmpException{

	if(ejbComponentRuntimeParent.length() > 256){
		ejbComponentRuntimeParent = ejbComponentRuntimeParent.substring( 0 , 256 ) ;
	}
		return ejbComponentRuntimeParent ;
}
public String getEjbComponentRuntimeStatus( ) throws AgentSnmpException{

	if(ejbComponentRuntimeStatus.length() > 16){
		ejbComponentRuntimeStatus = ejbComponentRuntimeStatus.substring( 0 , 16 ) ;
	}
		return ejbComponentRuntimeStatus ;
}
/**
 * Beans and EjbHomes share the largest cap, 2048 characters, and the same truncate-and-store step
 * as the other getters.
 */
public String getEjbComponentRuntimeBeans( ) throws AgentSnmpException{

	if(ejbComponentRuntimeBeans.length() > 2048){
		ejbComponentRuntimeBeans = ejbComponentRuntimeBeans.substring( 0 , 2048 ) ;
	}
		return ejbComponentRuntimeBeans ;
}
public String getEjbComponentRuntimeDeploymentName( ) throws AgentSnmpException{

	if(ejbComponentRuntimeDeploymentName.length() > 256){
		ejbComponentRuntimeDeploymentName = ejbComponentRuntimeDeploymentName.substring( 0 , 256 ) ;
	}
		return ejbComponentRuntimeDeploymentName ;
}
public String getEjbComponentRuntimeEjbComponent( ) throws AgentSnmpException{

	if(ejbComponentRuntimeEjbComponent.length() > 256){
		ejbComponentRuntimeEjbComponent = ejbComponentRuntimeEjbComponent.substring( 0 , 256 ) ;
	}
		return ejbComponentRuntimeEjbComponent ;
}
public String getEjbComponentRuntimeEjbHomes( ) throws AgentSnmpException{

	if(ejbComponentRuntimeEjbHomes.length() > 2048){
		ejbComponentRuntimeEjbHomes = ejbComponentRuntimeEjbHomes.substring( 0 , 2048 ) ;
	}
		return ejbComponentRuntimeEjbHomes ;
}
public void setAgentRef(BEA_WEBLOGIC_MIB agentName){
this.agentName = agentName;
}

/**
 * Validates and stores a new index value taken from an SNMP variable.
 */
public void setEjbComponentRuntimeIndex( SnmpVar var )throws AgentSnmpException{

	// A variable of any type other than SnmpString is reported as a general error rather than a
	// bad value.
	if(var instanceof SnmpString) {
		String val = (String)var.getVarObject();
		if(val == null) {
			AgentUtil.throwBadValue();
		}
		// The accepted range of 1 to 16 matches the getter's 16-character cap, so a stored index
		// is never cut later; an empty string or a 17-character string is rejected.
		if ((val.length() < 1) || (val.length() > 16)  ) 
			AgentUtil.throwBadValue ( ) ;
		ejbComponentRuntimeIndex =val; 
	} else
		AgentUtil.throwGenErr();
}


}
