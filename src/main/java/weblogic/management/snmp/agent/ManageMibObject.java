/*
 * Resolves SNMP table addresses for management objects. getMBean picks a server from setCommunity
 * and finds an MBean by type and name, and getClassObject loads a table request handler by a
 * naming convention. getObjectOid joins both through reflection into the dotted OID of one column
 * in one row. setCommunity must be set before getMBean or getObjectOid runs.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Set;

import weblogic.management.Admin;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;

public final class ManageMibObject
{
	public static String setCommunity = null;

	public static WebLogicMBean getMBean(String objectName, String moeType)
		throws AgentSnmpException
	{
		Set tMbeans = null;
		WebLogicMBean mbean = null;

		ServerInfo si = null;
		// Without an '@' the current server is used; otherwise the text after the first '@' is
		// compared with the domain name, a match selecting the admin server and any other value
		// being looked up as a server name.
		if(setCommunity.indexOf('@') == -1)
			si = ServerMap.getServerInfo(Admin.getInstance().getServerName());
		else  {
			if(Admin.getInstance().getDomainName().equals(setCommunity.substring(setCommunity.indexOf('@')+1,setCommunity.length())))
				 si = ServerMap.getAdminServerInfo();
			else
				 si = ServerMap.getServerInfo(setCommunity.substring(setCommunity.indexOf('@')+1,setCommunity.length()));
		}

		String mbeanTypeName = ServerMap.mbeanTable.getCaseSensitiveMbeanType(moeType);
		tMbeans = si.getServerMBH().getMBeansByType(mbeanTypeName);
		if(null == tMbeans)  {
			// No such object
			AgentUtil.throwNoSuchObject();
			return null;
		}
		for(Iterator itor=tMbeans.iterator(); itor.hasNext(); )
		{
			mbean = (WebLogicMBean)itor.next();
			// Names match ignoring case, and the first match in the set's iteration order wins.
			if(mbean.getName().equalsIgnoreCase(objectName))
			{
				return mbean;
			}
		}
		// No such object
		AgentUtil.throwNoSuchObject();
		return null;
	}

	public static Class getClassObject(String moeType)
		throws AgentSnmpException
	{
		String handlerClassName = null;
		String wForm = "weblogic.management.snmp.agent.";
		String tmp = ServerMap.mbeanTable.getHandlerClassName(moeType);
		Class c = null;
		// A handler name of MachineTable yields
		// weblogic.management.snmp.agent.MachineTableRequestHandler; any failure to load the class
		// becomes NoSuchObject.
		handlerClassName = wForm + tmp + "RequestHandler";
		try{
			c = Class.forName(handlerClassName);
		} catch(Exception e) {
			AgentUtil.throwNoSuchObject();
			return null;
		}
		return c;
	}

	public static String getObjectOid(String moeType, String objectName, String columnName)
		throws AgentSnmpException
	{
		Class c = null;
		int i = 0;
		String str = ".";
		Method meth = null;
		Field field = null;
		String tempStr = null;
		WebLogicMBean mbean;

		c = getClassObject(moeType);
		if(null == c)
			return null;
		try {
			String tmp = ServerMap.mbeanTable.getHandlerClassName(moeType);
			meth = c.getDeclaredMethod(
				/*Name*/	 "get" + tmp + "OidRep",
				/*Parameter Types*/	 null
							);
			// The constant name is the type plus the column in upper case, e.g. machine and name
			// give MACHINENAME, whose value 15 becomes the column sub-id; the getter and the
			// constant are static, so null is passed as the instance.
			tempStr = moeType.toUpperCase() + columnName.toUpperCase();
			field = c.getDeclaredField(tempStr);
			int oidRep[] = (int[])meth.invoke(
					/*Instance*/	null,
					/*Parameters*/	null
							);
			// Each arc is followed by a dot, e.g. .1.3.6.1.4.1.140.625.702.1. for the machine
			// table.
			for(i = 0; i < oidRep.length ; i++)
			{
				tempStr = str + oidRep[i];
				str = tempStr + ".";
			}

			mbean = getMBean(objectName,moeType);
			if(null == mbean)
			{
				AgentUtil.throwNoSuchInstance();
				return null;
			}

			int temp = 0;
			temp = field.getInt(null);
			tempStr = str + temp + ".";

			WebLogicObjectName theObjectName = mbean.getObjectName();

			// The row index arcs come from an MD5 digest of the MBean's full object name, rendered
			// as a string by dumpBytes and mapped to arcs by ServerInfo.
			MD5 mdObj = new MD5();
			byte fixedLength[] = new byte[16];
			mdObj.update((theObjectName.toString()).getBytes());
    			mdObj.md5final(fixedLength);
    			String hashStr = mdObj.dumpBytes(fixedLength);
			int[] gotIndex = null;
			gotIndex = ServerInfo.getTableEntryIndexValue(hashStr);
			// Arcs are joined with no dot after the last one; an empty index leaves the trailing
			// dot after the column.
			for(i = 0; i < gotIndex.length; i++) {
				str = tempStr + gotIndex[i];
				if (i < (gotIndex.length - 1)) str = str + ".";
				tempStr = str;
			}
			return tempStr;
		}catch(IllegalAccessException e){
			AgentUtil.throwNoSuchInstance();
			return null;
		}catch(NoSuchMethodException e){
			AgentUtil.throwNoSuchInstance();
			return null;
		}catch(NoSuchFieldException e){
			AgentUtil.throwNoSuchInstance();
			return null;
		}catch(InvocationTargetException e){
			AgentUtil.throwNoSuchInstance();
			return null;
		}
	}
}
