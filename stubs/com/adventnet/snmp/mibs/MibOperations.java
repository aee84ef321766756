// Small replacement for the bundled SNMP toolkit's MIB operations, which are missing: the MIB
// modules an application loaded, over the top of the OID tree (iso.org.dod.internet and its
// standard branches) and the base syntaxes of the SMI and its usual textual conventions; the
// lookup of nodes by name or OID and the printing of OIDs and values with the nodes' names.
package com.adventnet.snmp.mibs;

import java.applet.Applet;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;

public class MibOperations implements Serializable {

    final Hashtable nodeList = new Hashtable();
    final Hashtable syntaxList = new Hashtable();
    final MibNode root = new MibNode();
    boolean agentNodes = false;
    private final Hashtable modules = new Hashtable();
    private final Vector order = new Vector();
    private String directory = ".";

    public MibOperations() {
        base("ccitt", null, 0);
        MibNode iso = base("iso", null, 1);
        base("joint-iso-ccitt", null, 2);
        MibNode internet = base("internet", base("dod", base("org", iso, 3), 6), 1);
        base("directory", internet, 1);
        base("mib-2", base("mgmt", internet, 2), 1);
        base("experimental", internet, 3);
        base("enterprises", base("private", internet, 4), 1);
        base("security", internet, 5);
        MibNode v2 = base("snmpV2", internet, 6);
        base("snmpDomains", v2, 1);
        base("snmpProxys", v2, 2);
        base("snmpModules", v2, 3);
        syntax("INTEGER", 2);
        syntax("Integer32", 2);
        syntax("OCTET STRING", 4);
        syntax("OBJECT IDENTIFIER", 6);
        syntax("NULL", 5);
        syntax("IpAddress", 0x40);
        syntax("NetworkAddress", 0x40);
        syntax("Counter", 0x41);
        syntax("Counter32", 0x41);
        syntax("Gauge", 0x42);
        syntax("Gauge32", 0x42);
        syntax("Unsigned32", 0x42);
        syntax("TimeTicks", 0x43);
        syntax("Opaque", 0x44);
        syntax("Counter64", 0x46);
        String[] strings = {"DisplayString", "PhysAddress", "MacAddress", "DateAndTime", "TAddress",
            "SnmpAdminString", "OwnerString"};
        for (int i = 0; i < strings.length; i++) {
            syntax(strings[i], 4);
        }
        String[] oids = {"AutonomousType", "RowPointer", "VariablePointer", "InstancePointer", "TDomain"};
        for (int i = 0; i < oids.length; i++) {
            syntax(oids[i], 6);
        }
        syntax("TimeStamp", 0x43);
        syntax("TimeInterval", 2);
        syntax("TestAndIncr", 2);
        syntax("StorageType", 2);
        enumeration("TruthValue", new String[] {"true", "false"}, new int[] {1, 2});
        enumeration("RowStatus", new String[] {"active", "notInService", "notReady", "createAndGo",
            "createAndWait", "destroy"}, new int[] {1, 2, 3, 4, 5, 6});
    }

    private MibNode base(String label, MibNode parent, int subid) {
        MibNode n = new MibNode();
        n.label = label;
        n.subid = subid;
        n.parent = parent == null ? root : parent;
        n.moduleName = "INIT";
        n.parent.childList.addElement(n);
        nodeList.put("INIT::=" + label, n);
        return n;
    }

    private void syntax(String name, int type) {
        syntaxList.put(name, new LeafSyntax(name, type));
    }

    private void enumeration(String name, String[] labels, int[] numbers) {
        Vector spec = new Vector();
        spec.addElement("INTEGER");
        spec.addElement("{");
        for (int i = 0; i < labels.length; i++) {
            spec.addElement(labels[i]);
            spec.addElement("(");
            spec.addElement(String.valueOf(numbers[i]));
            spec.addElement(")");
        }
        spec.addElement("}");
        try {
            syntaxList.put(name, new LeafSyntax(name, spec, (LeafSyntax) syntaxList.get("INTEGER")));
        } catch (MibException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /** With true, the nodes of modules loaded afterwards are AgentMibNodes, as an agent needs them. */
    public void setLoadAsAgentNodes(boolean agentNodes) {
        this.agentNodes = agentNodes;
    }

    /** Loads the MIB files (or module names of files in the directory of the last file) given. */
    public void loadMibModules(String files) throws MibException, IOException, FileNotFoundException {
        StringTokenizer st = new StringTokenizer(files, " ,;");
        while (st.hasMoreTokens()) {
            loadMibModule(st.nextToken());
        }
    }

    /** Loads the MIB files from the applet's code base. */
    public void loadMibModules(Applet applet, String files) throws MibException, IOException {
        StringTokenizer st = new StringTokenizer(files, " ,;");
        while (st.hasMoreTokens()) {
            URL url = new URL(applet.getCodeBase(), st.nextToken());
            load(new InputStreamReader(url.openStream()), url.toString());
        }
    }

    /** Loads one MIB file; the modules it imports from are loaded first when files of theirs are found. */
    public MibModule loadMibModule(String file) throws MibException, IOException, FileNotFoundException {
        File f = new File(file);
        if (f.getParentFile() != null) {
            directory = f.getParent();
        }
        return load(new FileReader(f), file);
    }

    private MibModule load(Reader in, String source) throws MibException, IOException {
        StreamTokenizer st;
        try {
            st = MibModule.tokenizer(in);
        } finally {
            in.close();
        }
        MibModule first = null;
        while (true) {
            MibModule m = new MibModule(this);
            if (!m.parse(st)) {
                break;
            }
            modules.put(m.name, m);
            order.addElement(m);
            if (first == null) {
                first = m;
            }
        }
        if (first == null) {
            throw new MibException("No MIB module in " + source);
        }
        return first;
    }

    /** Loads a module another imports from, when it is not loaded and a file of it is found. */
    void loadImported(String module, MibModule importer) throws MibException, IOException {
        if (modules.get(module) != null) {
            return;
        }
        String[] names = {module, module + ".mib", module + ".txt", module + ".my"};
        for (int i = 0; i < names.length; i++) {
            File f = new File(directory, names[i]);
            if (f.isFile()) {
                load(new FileReader(f), f.getPath());
                return;
            }
        }
    }

    public MibModule getMibModule(String name) {
        return (MibModule) modules.get(name);
    }

    /** The loaded modules, in the order they were loaded. */
    public Enumeration getMibModules() {
        return order.elements();
    }

    /** The node of a name (the last module's that defines it), or of a dotted OID. */
    public MibNode getMibNode(String name) {
        if (name == null) {
            return null;
        }
        if (name.length() > 0 && (Character.isDigit(name.charAt(0)) || name.charAt(0) == '.')) {
            int[] oid = new SnmpOID(name).toIntArray();
            return oid == null ? null : getMibNode(oid);
        }
        for (int i = order.size() - 1; i >= 0; i--) {
            MibNode n = (MibNode) nodeList.get(((MibModule) order.elementAt(i)).name + "::=" + name);
            if (n != null) {
                return n;
            }
        }
        return (MibNode) nodeList.get("INIT::=" + name);
    }

    /** The deepest node on the OID's path. */
    public MibNode getMibNode(SnmpOID oid) {
        return oid == null || oid.toIntArray() == null ? null : getMibNode(oid.toIntArray());
    }

    MibNode getMibNode(int[] oid) {
        MibNode node = root;
        for (int i = 0; i < oid.length; i++) {
            MibNode next = null;
            for (int c = 0; c < node.childList.size() && next == null; c++) {
                if (((MibNode) node.childList.elementAt(c)).subid == oid[i]) {
                    next = (MibNode) node.childList.elementAt(c);
                }
            }
            if (next == null) {
                break;
            }
            node = next;
        }
        return node == root ? null : node;
    }

    /** The OID of "name", "name.1.2" or ".1.3.6..."; null when the name is no node's. */
    public SnmpOID getSnmpOID(String name) {
        if (name == null) {
            return null;
        }
        String n = name.trim();
        if (n.length() > 0 && (Character.isDigit(n.charAt(0)) || n.charAt(0) == '.')) {
            SnmpOID oid = new SnmpOID(n);
            return oid.toIntArray() == null ? null : oid;
        }
        int dot = n.indexOf('.');
        MibNode node = getMibNode(dot == -1 ? n : n.substring(0, dot));
        if (node == null) {
            return null;
        }
        return new SnmpOID(node.getNumberedOIDString() + (dot == -1 ? "" : n.substring(dot)));
    }

    /** The OID with the name of its deepest node, such as "sysDescr.0". */
    public String toString(SnmpOID oid) {
        int[] v = oid == null ? null : oid.toIntArray();
        if (v == null) {
            return String.valueOf(oid);
        }
        MibNode node = getMibNode(v);
        if (node == null) {
            return oid.toString();
        }
        StringBuffer sb = new StringBuffer(node.label);
        for (int i = node.getOID().length; i < v.length; i++) {
            sb.append('.').append(v[i] & 0xFFFFFFFFL);
        }
        return sb.toString();
    }

    /** "name=value", the value with its label when the node's syntax names it. */
    public String toString(SnmpVar var, SnmpOID oid) {
        String value = String.valueOf(var);
        MibNode node = getMibNode(oid);
        if (node != null && node.syntax != null && var != null && var.getVarObject() instanceof Integer) {
            int[] numbers = node.syntax.getEnumint();
            for (int i = 0; i < numbers.length; i++) {
                if (numbers[i] == ((Integer) var.getVarObject()).intValue()) {
                    value = node.syntax.getEnumlabels()[i] + "(" + numbers[i] + ")";
                }
            }
        }
        return toString(oid) + "=" + value;
    }
}
