// Small replacement for the bundled SNMP toolkit's interpreted agent, which is missing: it loads MIB
// modules and serves their objects itself, each scalar with the value its DEFVAL gives (or 0, ""
// or 0.0), the columns of a table with the rows that SETs create; a SET of a writable object keeps
// the value. It registers the subtrees of its modules with the request dispatcher.
package com.adventnet.snmp.mibs.agent;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import com.adventnet.snmp.mibs.AgentMibNode;
import com.adventnet.snmp.mibs.MibException;
import com.adventnet.snmp.mibs.MibModule;
import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.RegistrationEvent;
import com.adventnet.snmp.snmp2.agent.RegistrationListener;
import com.adventnet.snmp.snmp2.agent.VarBindAndFailure;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;
import com.adventnet.snmp.snmp2.agent.VarBindRequestListener;
import com.adventnet.utils.agent.utils_2;

public class InterprettedAgent implements VarBindRequestListener {

    private final MibOperations mibOps = new MibOperations();
    private final Vector roots = new Vector();

    public InterprettedAgent() {
        mibOps.setLoadAsAgentNodes(true);
    }

    public MibOperations getMibOperations() {
        return mibOps;
    }

    /** Loads the MIB files (separated by spaces or commas) and gives their scalars their values. */
    public void setMibModules(String modules) throws MibException, IOException {
        mibOps.loadMibModules(modules);
        roots.removeAllElements();
        for (Enumeration e = mibOps.getMibModules(); e.hasMoreElements();) {
            MibModule m = (MibModule) e.nextElement();
            Vector r = m.getRootNodes();
            for (int i = 0; i < r.size(); i++) {
                MibNode n = (MibNode) r.elementAt(i);
                if (!roots.contains(n)) {
                    roots.addElement(n);
                    initInstances(n);
                }
            }
        }
    }

    private void initInstances(MibNode node) {
        if (node instanceof AgentMibNode && node.isScalar()) {
            AgentMibNode a = (AgentMibNode) node;
            if (a.instances == null) {
                a.instances = new Vector();
                a.instances.addElement(new InstanceType(new int[] {0}, defaultValue(node)));
            }
        }
        for (int i = 0; i < node.childList.size(); i++) {
            initInstances((MibNode) node.childList.elementAt(i));
        }
    }

    private static SnmpVar defaultValue(MibNode node) {
        try {
            if (node.defval != null) {
                return node.syntax.createVariable(node.defval.trim());
            }
        } catch (SnmpException e) {
            utils_2.debugPrintMedium("Invalid DEFVAL of " + node.label + ": " + node.defval);
        }
        String text;
        switch (node.syntax.getType()) {
            case 4:
                text = "";
                break;
            case 6:
                text = "0.0";
                break;
            case 0x40:
                text = "0.0.0.0";
                break;
            default:
                text = "0";
        }
        try {
            return SnmpVar.createVariable(text, (byte) node.syntax.getType());
        } catch (SnmpException e) {
            return null;
        }
    }

    /** Registers each subtree of the loaded modules. */
    public void addRegistrationListener(RegistrationListener listener) {
        for (int i = 0; i < roots.size(); i++) {
            MibNode n = (MibNode) roots.elementAt(i);
            listener.registrationPerformed(new RegistrationEvent(this, n.getNumberedOIDString(),
                    new int[] {-1}));
        }
    }

    /** The leaf (scalar or column) on the OID's path, or null. */
    private AgentMibNode leafOf(int[] oid) {
        for (int r = 0; r < roots.size(); r++) {
            MibNode node = (MibNode) roots.elementAt(r);
            int[] prefix = node.getOID();
            if (oid.length < prefix.length) {
                continue;
            }
            boolean inside = true;
            for (int i = 0; i < prefix.length && inside; i++) {
                inside = oid[i] == prefix[i];
            }
            if (!inside) {
                continue;
            }
            for (int i = prefix.length; i < oid.length && node.syntax == null; i++) {
                MibNode next = null;
                for (int c = 0; c < node.childList.size() && next == null; c++) {
                    if (((MibNode) node.childList.elementAt(c)).subid == oid[i]) {
                        next = (MibNode) node.childList.elementAt(c);
                    }
                }
                if (next == null) {
                    return null;
                }
                node = next;
            }
            if (node instanceof AgentMibNode && node.syntax != null && node.access != 0) {
                return (AgentMibNode) node;
            }
            return null;
        }
        return null;
    }

    private static int[] instanceOf(AgentMibNode leaf, int[] oid) {
        return AgentUtil.getInstance(oid, leaf.getOID().length);
    }

    public void getRequest(VarBindRequestEvent event) throws AgentSnmpException {
        Vector failed = new Vector();
        Vector vbs = event.getVarBindList();
        for (int i = 0; i < vbs.size(); i++) {
            SnmpVarBind vb = (SnmpVarBind) vbs.elementAt(i);
            int[] oid = vb.getObjectID().toIntArray();
            try {
                AgentMibNode leaf = leafOf(oid);
                if (leaf == null) {
                    AgentUtil.throwNoSuchObject();
                }
                try {
                    InstanceType instance = leaf.currentInstance(instanceOf(leaf, oid));
                    if (instance == null) {
                        AgentUtil.throwNoSuchInstance(event.getVersion());
                    }
                    vb.setVariable(instance.getValue());
                } catch (MibException e) {
                    AgentUtil.throwNoSuchInstance(event.getVersion());
                }
            } catch (AgentSnmpException e) {
                failed.addElement(new VarBindAndFailure(e, i));
            }
        }
        event.setFailedList(failed);
    }

    /** The leaves under the node, in OID order. */
    private static void leaves(MibNode node, Vector out) {
        if (node.syntax != null) {
            if (node instanceof AgentMibNode && node.access != 0 && node.access != 1) {
                out.addElement(node);
            }
            return;
        }
        Vector children = new Vector(node.childList);
        java.util.Collections.sort(children, new java.util.Comparator() {
            public int compare(Object a, Object b) {
                return Long.compare(((MibNode) a).subid & 0xFFFFFFFFL, ((MibNode) b).subid & 0xFFFFFFFFL);
            }
        });
        for (int i = 0; i < children.size(); i++) {
            leaves((MibNode) children.elementAt(i), out);
        }
    }

    public void getNextRequest(VarBindRequestEvent event) throws AgentSnmpException {
        Vector failed = new Vector();
        Vector vbs = event.getVarBindList();
        Vector all = new Vector();
        for (int r = 0; r < roots.size(); r++) {
            leaves((MibNode) roots.elementAt(r), all);
        }
        for (int i = 0; i < vbs.size(); i++) {
            SnmpVarBind vb = (SnmpVarBind) vbs.elementAt(i);
            int[] from = vb.getObjectID().toIntArray();
            boolean found = false;
            for (int l = 0; l < all.size() && !found; l++) {
                AgentMibNode leaf = (AgentMibNode) all.elementAt(l);
                int[] base = leaf.getOID();
                if (leaf.instances == null) {
                    continue;
                }
                for (int k = 0; k < leaf.instances.size() && !found; k++) {
                    InstanceType it = (InstanceType) leaf.instances.elementAt(k);
                    int[] full = new int[base.length + it.getInstanceOID().length];
                    System.arraycopy(base, 0, full, 0, base.length);
                    System.arraycopy(it.getInstanceOID(), 0, full, base.length, it.getInstanceOID().length);
                    if (utils_2.compareOID(full, from) > 0) {
                        vb.setObjectID(full);
                        vb.setVariable(it.getValue());
                        found = true;
                    }
                }
            }
            if (!found) {
                try {
                    AgentUtil.throwNoNextObject();
                } catch (AgentSnmpException e) {
                    failed.addElement(new VarBindAndFailure(e, i));
                }
            }
        }
        event.setFailedList(failed);
    }

    /**
     * Keeps the value of a writable object: a scalar's instance 0, a column's row (made when the
     * column is read-create or read-write and the row is not there).
     */
    public void setRequest(VarBindRequestEvent event) throws AgentSnmpException {
        Vector failed = new Vector();
        Vector vbs = event.getVarBindList();
        for (int i = 0; i < vbs.size(); i++) {
            SnmpVarBind vb = (SnmpVarBind) vbs.elementAt(i);
            int[] oid = vb.getObjectID().toIntArray();
            try {
                AgentMibNode leaf = leafOf(oid);
                if (leaf == null) {
                    AgentUtil.throwNoSuchObject();
                }
                if (!leaf.isWritable()) {
                    AgentUtil.throwNoAccess(event.getVersion());
                }
                if (vb.getVariable() == null || vb.getVariable().getType() != (byte) leaf.syntax.getType()) {
                    AgentUtil.throwBadValue(leaf.label);
                }
                int[] inst = instanceOf(leaf, oid);
                InstanceType instance = null;
                try {
                    instance = leaf.currentInstance(inst);
                } catch (MibException e) {
                    instance = null;
                }
                if (instance == null) {
                    if (leaf.isScalar() || inst.length == 0) {
                        AgentUtil.throwNoSuchInstance(event.getVersion());
                    }
                    instance = new InstanceType(inst, vb.getVariable());
                    if (leaf.instances == null) {
                        leaf.instances = new Vector();
                    }
                    int at = 0;
                    while (at < leaf.instances.size() && utils_2.compareOID(
                            ((InstanceType) leaf.instances.elementAt(at)).getInstanceOID(), inst) < 0) {
                        at++;
                    }
                    leaf.instances.insertElementAt(instance, at);
                }
                instance.setValue(vb.getVariable());
            } catch (AgentSnmpException e) {
                failed.addElement(new VarBindAndFailure(e, i));
            }
        }
        event.setFailedList(failed);
    }
}
