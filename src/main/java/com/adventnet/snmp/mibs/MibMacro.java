/*
 * Parses the body of one SNMP MIB macro (OBJECT-TYPE, TRAP-TYPE or one of the SMIv2 macros) from a
 * StreamTokenizer into a MibNode or MibTrap, and links each node into the MIB tree. parseMacro
 * sends the call to a parser for that macro. Each parser reads clause keywords through
 * parentModule.getToken until "::=" and stores each clause's value on the node. It then reads the
 * OID value with parentModule.parseOID: the last element becomes the sub-id and the rest finds the
 * parent node. A child of that parent with the same label is reused rather than added twice.
 * Helper parsers for INDEX, DEFVAL, VARIABLES, compliance MODULE and capability SUPPORTS/VARIATION
 * clauses push back the token that ends them, so the caller's loop reads it next.
 */
package com.adventnet.snmp.mibs;

import com.adventnet.snmp.snmp2.SnmpOID;

import java.io.IOException;
import java.io.Serializable;
import java.io.StreamTokenizer;
import java.util.Vector;

/**
 * The Class for the Mib Macros.
 */
class MibMacro implements Serializable {
    /**
     * The macro keyword this instance handles. parseMacro compares it with the requested type and
     * uses it to pick the parser.
     */
    public String name;
    /**
     * Static, so one flag is shared by every MibMacro instance. parseMacro clears it on each call.
     * parseObjectType and the SMIv2 parsers set it to true; parseTrapType leaves it false.
     */
    public static boolean isSMIv2 = false;
    
    //keywords
    final static String  objectType        = "OBJECT-TYPE";
    /**
     * Each keyword constant both selects a branch in parseMacro and is stored as macroType on the
     * node that branch builds. TRAP-TYPE has no constant and is matched by its literal text.
     */
    final static String  moduleIdentity    = "MODULE-IDENTITY";
    final static String  objectIdentity    = "OBJECT-IDENTITY";
    final static String  notificationType  = "NOTIFICATION-TYPE";
    final static String  moduleCompliance  = "MODULE-COMPLIANCE";
    final static String  objectGroup       = "OBJECT-GROUP";
    final static String  notificationGroup = "NOTIFICATION-GROUP";
    final static String  agentCapabilities = "AGENT-CAPABILITIES";

    /*
     * Public Constructor
     * @param name the name of MibMacro.
     */
    public MibMacro(String name, Vector syntaxList) {
        // Only the name is kept. It fixes the one macro type that parseMacro will accept from this
        // instance.
        this.name = name;
    }
    
    /**
     * Parses the Mib Macro based on the macro name.
     */
    public Object parseMacro(String nodeName, String type, MibModule parentModule, 
                             StreamTokenizer st) throws MibException, IOException {

	// The flag is cleared before the type check, so a call with a non-matching type, or a
	// TRAP-TYPE parse, leaves it false afterwards.
	isSMIv2 = false;
        // A null result means this instance does not handle the given type. No token is read in
        // that case, so the tokenizer position is unchanged.
        if (!name.equals(type)) {
            return null;
        } 
                 
        // Here name equals type, so the chain tests name. The final else returns null when name
        // matches type but is none of the known macro keywords.
        if (name.equals(objectType))
            return parseObjectType(nodeName, parentModule, st);
        else if (name.equals("TRAP-TYPE"))
            return parseTrapType(nodeName, parentModule, st);
        else if (name.equals(moduleIdentity)) {
            // Each SMIv2 macro marks the owning module as a version-2 MIB before parsing its body.
            // OBJECT-TYPE and TRAP-TYPE leave that module flag as it was.
            parentModule.isVersion2Mib = true;
            return parseModuleIdentity(nodeName, parentModule, st);
        }
        else if (name.equals(objectIdentity)) {
            parentModule.isVersion2Mib = true;
            return parseObjectIdentity(nodeName, parentModule, st);
        }
        else if (name.equals(notificationType)) {
            parentModule.isVersion2Mib = true;
            return parseNotificationType(nodeName, parentModule, st);
        }
        else if (name.equals(moduleCompliance)) {
            parentModule.isVersion2Mib = true;
            return parseModuleCompliance(nodeName, parentModule, st);
        }
        else if (name.equals(objectGroup)) {
            parentModule.isVersion2Mib = true;
            return parseObjectGroup(nodeName, parentModule, st);
        }
        else if (name.equals(notificationGroup)) {
            parentModule.isVersion2Mib = true;
            return parseNotificationGroup(nodeName, parentModule, st);
        }
        else if (name.equals(agentCapabilities)) {
            parentModule.isVersion2Mib = true;
            return parseAgentCapabilities(nodeName, parentModule, st);
        }
        else
            return null;
    }
    
    /*
     * Parses the Object Type.
     * @param nodeName the oid label name.
     * @param parentModule the MibModule associated with this Object.
     * @param st the StreamTokenizer that parses the Mib Data.
     * @return the parsed MibNode
     * @exception MibException, IOException
     */
    public MibNode parseObjectType(String nodeName, MibModule parentModule, 
                                   StreamTokenizer st) throws MibException, IOException  {

        // The node is filled clause by clause. Fields for clauses that never appear keep whatever
        // MibNode's constructor gives them.
        MibNode node = new MibNode();

        node.macroType = objectType;
	// OBJECT-TYPE sets the shared flag even though the module-level version flag is not touched
	// for this macro.
	isSMIv2 = true;

        node.label = nodeName;
        Vector temp;
        String tok = null;
        // The first clause keyword is read before the loop. Each branch consumes its clause's own
        // tokens, and the read at the bottom of the loop fetches the next keyword, until "::="
        // marks the start of the OID value.
        if((tok = parentModule.getToken(st)) == null)
            parentModule.errorToken("OBJECT-TYPE: Unexpected end of data", st); 
        
        // Clauses may come in any order. A repeated clause overwrites the earlier value, and a
        // keyword not listed here is passed to errorToken.
        while(!tok.equals("::=")) {
            if(tok.equals("UNITS")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("OBJECT-TYPE: Unexpected end of data", st); 
                // UNITS keeps exactly one token, taken as returned by getToken.
                node.units = tok;
            } 
            else if(tok.equals("SYNTAX")) {
                // parseOTSyntax reads the whole SYNTAX value and sets exactly one of
                // tableSequence, rowName or syntax on the node.
                parseOTSyntax(parentModule, st, node);
            } 
            else if(tok.equals("ACCESS") || 
                    tok.equals("MAX-ACCESS")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("OBJECT-TYPE: Unexpected end of data", st); 
                // parseACCESS turns the keyword into an int code. ACCESS and MAX-ACCESS share the
                // same mapping, and -1 marks a keyword it does not know.
                node.access = parseACCESS(tok);
                if (node.access == -1) {
                    parentModule.errorToken("OBJECT-TYPE, ACCESS, unrecognized.", st); 
                }
            } 
            else if(tok.equals("STATUS")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("OBJECT-TYPE: Unexpected end of data", st); 
                node.status = tok;
            } 
            else if(tok.equals("DESCRIPTION")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("OBJECT-TYPE: Unexpected end of data", st); 
                node.description = tok;
            } 
            else if(tok.equals("REFERENCE")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("OBJECT-TYPE: Unexpected end of data", st); 
                node.reference = tok;
            } 
            else if(tok.equals("INDEX")) {
                // The index names come back as a Vector. Entries written with IMPLIED keep that
                // word as a prefix, for example "IMPLIED name".
                node.indexNames = parseINDEX(parentModule, st);
	    }            
	    else if(tok.equals("AUGMENTS")) {
		// AUGMENTS is written as a braced list, so the INDEX parser is reused. Only its first name
		// is used, and any extra names just print a message on stderr.
		Vector at = parseINDEX(parentModule, st);
		if(at.size() > 1) {
		    System.err.println("AUGMENTS has more than one base Entry. Rejecting Rest");
		}
		// The base entry is looked up first through mibOps and then in this module. If neither
		// finds it, indexNames and isAugmented are left unchanged and no error is raised.
		MibNode baseNode = parentModule.mibOps.getMibNode((String)at.firstElement());
		if(baseNode == null) {
		    baseNode = parentModule.getMibNode((String)at.firstElement());
		}
		if(baseNode != null) {
		    // This assigns the base entry's Vector reference, so the augmenting row and its base
		    // share one index list object.
		    node.indexNames = baseNode.indexNames;
		    node.isAugmented = true;
		}
            }      
            else if(tok.equals("DEFVAL")) {
                // temp receives every token of a braced DEFVAL, including the braces. The return
                // value is the joined text with the outer braces or quotes removed.
                temp = new Vector();
                node.defval = parseDEFVAL(parentModule, st, temp);
		// The OID form needs node.syntax, so it applies only if SYNTAX came earlier in the macro
		// and resolved to a known syntax. For example, if getToken yields "{", "1", "3", "6", "}",
		// defval is first "136"; with OBJECT IDENTIFIER syntax it becomes "{ 1 3 6 } ".
		if(node.syntax != null) {
		    node.defval = parseDEFVALForOID(temp, node);
		}
            } 
            else {
                parentModule.errorToken("OBJECT-TYPE: Unexpected word in macro", st); 
            }
            if((tok = parentModule.getToken(st)) == null)
                parentModule.errorToken("OBJECT-TYPE: Unexpected end of data", st); 
        }  

        // updateChildlist reads the OID after "::=", sets subid and parent, and attaches the node.
        // If a same-label child already exists, it runs changeRoot on that child instead; this
        // method still runs changeRoot on the new node and returns it.
        updateChildlist(nodeName, parentModule, st, node);
        parentModule.changeRoot(node, st);
        return node;
    }
   
    //For OBJECT IDENTIFIER syntax, the DEFVAL is rebuilt from its tokens separated by spaces.
    String parseDEFVALForOID(Vector v, MibNode node) {
	// Both the early return and the join depend on node.syntax being non-null, which
	// parseObjectType checks before calling.
	String retVal= "";
	// For any other syntax type the joined string already stored by parseDEFVAL is returned
	// unchanged.
	if(node.syntax.getType() != 6) {
	    return node.defval;
	}
	for(int i=0; i < v.size(); i++) {
	    // Every collected token, braces included, is followed by one space. So ["{", "a", "b",
	    // "}"] gives "{ a b } " with a trailing space.
	    retVal += v.elementAt(i) + " ";
	}
	return retVal;    
    }

    //Updates the oid num.
    void updateChildlist(String label, MibModule parentModule, StreamTokenizer st, MibNode node)
        throws MibException, IOException {
     // need to add this node to the childList of its parent
        Vector v;

        // parseOID returns the OID value as a Vector of strings, with the sub-id last, or null
        // when it cannot parse it.
        v = parentModule.parseOID(st);

	// importFromModule is a one-shot field on the module: it is copied to this node and cleared,
	// so it cannot leak onto the next node parsed.
	if(parentModule.importFromModule != null) {
	    node.moduleName = parentModule.importFromModule;
	    parentModule.importFromModule = null;
	}

    if (v == null) {
        parentModule.errorToken("Unable to parse OBJECT IDENTIFIER.", st);
    }

        // get the sub-id off the end and make sure its right
    try {
        // The sub-id goes through Double and is then truncated by intValue, so "5" and "5.0" both
        // give 5. Text that is not a number goes to errorToken.
        Double sid = new Double((String)v.lastElement());
        node.subid = sid.intValue();
    }
        catch (NumberFormatException e) {
            parentModule.errorToken("OID: Cannot parse Sub-ID", st); 
        }
        // Vector.removeElement drops the first element equal to the sub-id string. The remaining
        // elements are handed to getMibNode to find the parent.
        v.removeElement(v.lastElement());
        
        
        // check for resolved parent
        node.parent = parentModule.getMibNode(v);    
        // A node with no resolved parent is never added to any child list.
        if (node.parent != null) {
	    int i;
	    // The parent's children are scanned by label only; the sub-id plays no part in deciding
	    // that a node already exists.
	    for(i = 0; i < node.parent.childList.size(); i++) {
		if(((MibNode)node.parent.childList.elementAt(i)).label.equals(label)) {
		    // a node with this label already exists: record this module on it and keep it
		    ((MibNode)node.parent.childList.elementAt(i)).moduleName += " " + parentModule.name;
		    // changeRoot runs on the existing child, and the early return skips both the append
		    // and the rowName check below.
		    parentModule.changeRoot((MibNode)node.parent.childList.elementAt(i), st);
		    return;
		}
	    }
	    // The loop ends either by returning or with i equal to the list size, so reaching this
	    // line means no child had this label and the node is appended.
	    if(i == node.parent.childList.size()) {
		node.parent.childList.addElement(node);
	    }
	}
        else {
            parentModule.errorToken("MIB node has no parent", st); 
        }
        
        //  Can verify self-created tableEntry if tablesequence is defined.
        //  Otherwise, both syntax and tableSequence are null, which is verified.

        if(node.syntax == null && node.rowName != null) {
	    if(node.parent.tableSequence == null) {
		parentModule.errorToken("Invalid Syntax " + node.rowName +" for Node " + node.label, st);
	    }   
	}
        
    }

    /*
     * Parses the Trap Type.
     * @param nodeName the oid label name.
     * @param parentModule the MibModule associated with this Object.
     * @param st the StreamTokenizer that parses the Mib Data.
     * @return the parsed MibTrap
     * @exception MibException, IOException
     */
    public MibTrap parseTrapType(String nodeName, MibModule parentModule, 
                                 StreamTokenizer st) throws MibException, IOException {
                  
        // A TRAP-TYPE becomes a MibTrap, not a MibNode, and is not linked into any child list
        // here.
        MibTrap trap = new MibTrap();

        trap.name = nodeName;
        String tok = null;
        if((tok = parentModule.getToken(st)) == null)
            parentModule.errorToken("TRAP-TYPE: Unexpected end of data", st); 
        
        // The clause loop works like the one in parseObjectType. The value after "::=" is a plain
        // trap number rather than an OID.
        while(!tok.equals("::=")) {
            if(tok.equals("VARIABLES")) {
                // VARIABLES replaces trap.variables with a new Vector, so only the last VARIABLES
                // clause is kept.
                parseTrapVariables(parentModule, st, trap);
            } 
            else if(tok.equals("ENTERPRISE")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("TRAP-TYPE: Unexpected end of data", st); 
                // ENTERPRISE may be written bare or in braces. When braced, the name is the token
                // after "{", and the closing token is consumed further down.
                boolean extra = false;
                if(tok.equals("{")) {
                    extra = true;
                    if((tok = parentModule.getToken(st)) == null)
                        parentModule.errorToken("TRAP-TYPE: Unexpected end of data", st); 
                }
                // Nodes are keyed as module name + "::=" + label. The module's own key is tried
                // first, then the same label under "INIT". For module "X-MIB" and label "myEnt",
                // the keys tried are "X-MIB::=myEnt" and then "INIT::=myEnt".
                MibNode n = (MibNode) parentModule.nodeList.get(parentModule.name+"::="+tok);
                if(n == null) { 
                    n = (MibNode) parentModule.nodeList.get("INIT"+"::="+tok);
                }
                // The label "snmp" is special-cased to a fixed OID string, whatever the lookup
                // found.
                if(tok.equals("snmp")) {
                    trap.enterprise = new SnmpOID("11");
                }
                else if(n != null) {
                    trap.enterprise = new SnmpOID(n.getNumberedOIDString());
                }
                trap.enterpriseString = tok;
                if (extra)
                    if((tok = parentModule.getToken(st)) == null)
                        parentModule.errorToken("TRAP-TYPE: Unexpected end of data", st); 
                        
            } 
            else if(tok.equals("DESCRIPTION")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("TRAP-TYPE: Unexpected end of data", st); 
                trap.description = tok;
            } 
            else if(tok.equals("REFERENCE")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("TRAP-TYPE: Unexpected end of data", st); 
                trap.reference = tok;
            } 
            else {
                parentModule.errorToken("TRAP-TYPE: Unexpected word in macro", st); 
            }
            if((tok = parentModule.getToken(st)) == null)
                parentModule.errorToken("TRAP-TYPE: Unexpected end of data", st); 
        }  
        
        // The token after "::=" must be a whole number. new Integer throws NumberFormatException
        // otherwise, for example "3" gives 3 but "3.0" fails.
        if((tok = parentModule.getToken(st)) == null)
            parentModule.errorToken("TRAP-TYPE: Unexpected end of data", st); 
        trap.value = new Integer(tok);
        return trap;
    }
    
    /*
     * Parses the Module Identity.
     * @param nodeName the oid label name.
     * @param parentModule the MibModule associated with this Object.
     * @param st the StreamTokenizer that parses the Mib Data.
     * @return the parsed MibNode
     * @exception MibException, IOException
     */
    public MibNode parseModuleIdentity(String nodeName, MibModule parentModule, 
				       StreamTokenizer st) throws MibException, IOException  {
	// REVISION sets this flag so that the next DESCRIPTION fills revdescription. The flag then
	// clears, so a later DESCRIPTION without a new REVISION fills description again.
	boolean revisionFound = false;

	MibNode node = new MibNode();
	node.macroType = moduleIdentity;
	isSMIv2 = true;

	node.label = nodeName;
	String tok = null;
	if((tok = parentModule.getToken(st)) == null)
	    parentModule.errorToken("MODULE-IDENTITY: Unexpected end of data", st); 

	while(!tok.equals("::=")) {
	    if(tok.equals("LAST-UPDATED")) {
		if((tok = parentModule.getToken(st)) == null)
		    parentModule.errorToken("MODULE-IDENTITY: Unexpected end of data", st); 
		// LAST-UPDATED, ORGANIZATION and CONTACT-INFO each keep the single token that follows the
		// keyword.
		node.lastupdated = tok;
	    } 
	    else if(tok.equals("ORGANIZATION")) {
		if((tok = parentModule.getToken(st)) == null)
		    parentModule.errorToken("MODULE-IDENTITY: Unexpected end of data", st); 
		node.organization = tok;
	    } 
	    else if(tok.equals("CONTACT-INFO")) {
		if((tok = parentModule.getToken(st)) == null)
		    parentModule.errorToken("MODULE-IDENTITY: Unexpected end of data", st); 
		node.contactinfo = tok;
	    } 
	    else if(tok.equals("DESCRIPTION")) {
		if((tok = parentModule.getToken(st)) == null)
		    parentModule.errorToken("MODULE-IDENTITY: Unexpected end of data", st); 
		// For DESCRIPTION "a", REVISION "r1", DESCRIPTION "b", REVISION "r2", DESCRIPTION "c", the
		// result is description "a", revision "r2" and revdescription "c". Only the last revision
		// pair survives.
		if(revisionFound) {
		    node.revdescription = tok;
		    revisionFound = false;
		}
		else {
		    node.description = tok;
		}
	    } 
	    else if(tok.equals("REVISION")) {
		if((tok = parentModule.getToken(st)) == null)
		    parentModule.errorToken("MODULE-IDENTITY: Unexpected end of data", st); 
		// Each REVISION overwrites the previous one; earlier revisions are not kept.
		node.revision = tok;
		revisionFound = true;
	    }
	    else {
		parentModule.errorToken("MODULE-IDENTITY: Unexpected word in macro", st); 
	    }
	    if((tok = parentModule.getToken(st)) == null)
		parentModule.errorToken("MODULE-IDENTITY: Unexpected end of data", st); 
	}  
        
	Vector v;

	//  Parse the OID value.

	v = parentModule.parseOID(st);
	// The imported-module name is copied and cleared right after parseOID, the same as in
	// updateChildlist.
	if(parentModule.importFromModule != null) {
	    node.moduleName = parentModule.importFromModule;
	    parentModule.importFromModule = null;
	}

	if (v == null) {
	    parentModule.errorToken("Unable to parse OBJECT IDENTIFIER.", st);
	}

        // get the sub-id off the end and make sure its right
	try {
	    // Long rejects decimals such as "5.0", unlike the Double parsing in updateChildlist.
	    // intValue keeps only the low 32 bits, so 4294967297 gives 1.
	    Long sid = new Long((String)v.lastElement());
	    node.subid = sid.intValue();
	}
	catch (NumberFormatException e) {
	    parentModule.errorToken("OID: Cannot parse Sub-ID", st); 
	}

	v.removeElement(v.lastElement());
        
	// check for resolved parent
        node.parent = parentModule.getMibNode(v);    

        // Unlike updateChildlist, a same-label child is reused only when this module's nodeList
        // already holds the key name + "::=" + nodeName. Otherwise the scan runs to the end and
        // the new node is appended beside it.
        if (node.parent != null) {
	    int i;
	    for(i = 0; i < node.parent.childList.size(); i++) {
		if(((MibNode)node.parent.childList.elementAt(i)).label.equals(nodeName)) {
		    if (parentModule.nodeList.get(parentModule.name+"::="+nodeName) != null) {
			((MibNode)node.parent.childList.elementAt(i)).moduleName += " " + parentModule.name;
			parentModule.changeRoot((MibNode)node.parent.childList.elementAt(i), st);
			// Returning null on reuse tells the caller that no new node was created.
			return null;
		    }
		}
	    }
	    if(i == node.parent.childList.size()) {
		node.parent.childList.addElement(node);
	    }
	}
        else {
            parentModule.errorToken("MIB node has no parent", st); 
        }
	// changeRoot runs on the new node only when it was appended, since the reuse path has already
	// returned.
	parentModule.changeRoot(node,st);
	return node;
    }

    /*
     * Parses the Object Identity.
     * @param nodeName the oid label name.
     * @param parentModule the MibModule associated with this Object.
     * @param st the StreamTokenizer that parses the Mib Data.
     * @return the parsed MibNode
     * @exception MibException, IOException
     */
    public MibNode parseObjectIdentity(String nodeName, MibModule parentModule, 
				       StreamTokenizer st) throws MibException, IOException  {

	MibNode node = new MibNode();
	node.macroType = objectIdentity;
	isSMIv2 = true;

	node.label = nodeName;
	String tok = null;
	if((tok = parentModule.getToken(st)) == null)
	    parentModule.errorToken("OBJECT-IDENTITY: Unexpected end of data", st); 
        
	// OBJECT-IDENTITY accepts only STATUS, DESCRIPTION and REFERENCE before "::=".
	while(!tok.equals("::=")) {
	    if(tok.equals("STATUS")) {
		if((tok = parentModule.getToken(st)) == null)
		    parentModule.errorToken("OBJECT-IDENTITY: Unexpected end of data", st); 
		node.status = tok;
	    } 
	    else if(tok.equals("DESCRIPTION")) {
		if((tok = parentModule.getToken(st)) == null)
		    parentModule.errorToken("OBJECT-IDENTITY: Unexpected end of data", st); 
		node.description = tok;
	    } 
	    else if(tok.equals("REFERENCE")) {
		if((tok = parentModule.getToken(st)) == null)
		    parentModule.errorToken("OBJECT-IDENTITY: Unexpected end of data", st); 
		node.reference = tok;
	    } 
	    else {
		parentModule.errorToken("OBJECT-IDENTITY: Unexpected word in macro", st); 
	    }
	    if((tok = parentModule.getToken(st)) == null)
		parentModule.errorToken("OBJECT-IDENTITY: Unexpected end of data", st); 
	}  
        
	Vector v;

	//  Parse the OID value.

	v = parentModule.parseOID(st);
	if(parentModule.importFromModule != null) {
	    node.moduleName = parentModule.importFromModule;
	    parentModule.importFromModule = null;
	}

	if (v == null) {
	    parentModule.errorToken("Unable to parse OBJECT IDENTIFIER.", st);
	}
    
        // get the sub-id off the end and make sure its right
	try {
	    // As in the other SMIv2 parsers, the sub-id must be a whole number within Long range, and
	    // it is then narrowed to int.
	    Long sid = new Long((String)v.lastElement());
	    node.subid = sid.intValue();
	}
	catch (NumberFormatException e) {
	    parentModule.errorToken("OID: Cannot parse Sub-ID", st); 
	}

	v.removeElement(v.lastElement());
        
	// check for resolved parent
        node.parent = parentModule.getMibNode(v);    

        if (node.parent != null) {
	    int i;
	    for(i = 0; i < node.parent.childList.size(); i++) {
		// Any child with the same label is reused without checking nodeList, and its moduleName
		// gains this module's name after a space.
		if(((MibNode)node.parent.childList.elementAt(i)).label.equals(nodeName)) {
		    ((MibNode)node.parent.childList.elementAt(i)).moduleName += " " + parentModule.name;
		    parentModule.changeRoot((MibNode)node.parent.childList.elementAt(i), st);
		    // The null return on reuse differs from parseObjectType, which returns its new node
		    // even when a same-label child already existed.
		    return null;
		}
	    }
	    if(i == node.parent.childList.size()) {
		node.parent.childList.addElement(node);
	    }
	}
        else {
            parentModule.errorToken("MIB node has no parent", st); 
        }
	parentModule.changeRoot(node,st);
	return node;
    }
    
    /*
     * Parses the Notification Type.
     * @param nodeName the oid label name.
     * @param parentModule the MibModule associated with this Object.
     * @param st the StreamTokenizer that parses the Mib Data.
     * @return the parsed MibNode
     * @exception MibException, IOException
     */
    public MibNode parseNotificationType(String nodeName, MibModule parentModule, 
                                   StreamTokenizer st) throws MibException, IOException  {

        MibNode node = new MibNode();
	node.macroType = MibMacro.notificationType;
	isSMIv2 = true;
        
        node.label = nodeName;
        String tok = null;
        if((tok = parentModule.getToken(st)) == null)
            parentModule.errorToken("NOTIFICATION-TYPE: Unexpected end of data", st); 
        
        while(!tok.equals("::=")) {
            if(tok.equals("OBJECTS")) {
                // OBJECTS is stored as one space-joined string of the listed names, not as a
                // Vector.
                node.objectNames = parseOBJECTS(parentModule, st);
            } 
            else if(tok.equals("STATUS")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("NOTIFICATION-TYPE: Unexpected end of data", st); 
                node.status = tok;
            } 
            else if(tok.equals("DESCRIPTION")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("NOTIFICATION-TYPE: Unexpected end of data", st); 
                node.description = tok;
            } 
            else if(tok.equals("REFERENCE")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("OBJECT-TYPE: Unexpected end of data", st); 
                node.reference = tok;
            } 
            else {
                parentModule.errorToken("NOTIFICATION-TYPE: Unexpected word in macro", st); 
            }
            if((tok = parentModule.getToken(st)) == null)
                parentModule.errorToken("NOTIFICATION-TYPE: Unexpected end of data", st); 
        }  
        
        Vector v;

	//  Parse the OID value.

	v = parentModule.parseOID(st);
	// The OID handling from here to the end matches parseObjectIdentity: the label is reused by
	// name, with a null return in that case.
	if(parentModule.importFromModule != null) {
	    node.moduleName = parentModule.importFromModule;
	    parentModule.importFromModule = null;
	}

	if (v == null) {
	    parentModule.errorToken("Unable to parse OBJECT IDENTIFIER.", st);
	}
    
        // get the sub-id off the end and make sure its right
	try {
	    Long sid = new Long((String)v.lastElement());
	    node.subid = sid.intValue();
	}
	catch (NumberFormatException e) {
	    parentModule.errorToken("OID: Cannot parse Sub-ID", st); 
	}

	v.removeElement(v.lastElement());
        
	// check for resolved parent
        node.parent = parentModule.getMibNode(v);    

        if (node.parent != null) {
	    int i;
	    for(i = 0; i < node.parent.childList.size(); i++) {
		if(((MibNode)node.parent.childList.elementAt(i)).label.equals(nodeName)) {
		    ((MibNode)node.parent.childList.elementAt(i)).moduleName += " " + parentModule.name;
		    parentModule.changeRoot((MibNode)node.parent.childList.elementAt(i), st);
		    return null;
		}
	    }
	    if(i == node.parent.childList.size()) {
		node.parent.childList.addElement(node);
	    }
	}
        else {
            parentModule.errorToken("MIB node has no parent", st); 
        }
	parentModule.changeRoot(node,st);
	return node;
    }

    public MibNode parseModuleCompliance(String nodeName, MibModule parentModule, 
				   StreamTokenizer st) throws MibException, IOException {

        // MODULE-COMPLIANCE collects one MibModuleCompliance per MODULE clause in
        // node.moduleCompliance, in source order.
        MibNode node = new MibNode();
	node.macroType = MibMacro.moduleCompliance;
	isSMIv2 = true;

        node.label = nodeName;
        String tok = null;
        if((tok = parentModule.getToken(st)) == null)
            parentModule.errorToken("MODULE-COMPLIANCE: Unexpected end of data", st); 
        
        while(!tok.equals("::=")) {
            if(tok.equals("STATUS")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("MODULE-COMPLIANCE: Unexpected end of data", st); 
                node.status = tok;
            } 
            else if(tok.equals("DESCRIPTION")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("MODULE-COMPLIANCE: Unexpected end of data", st); 
                node.description = tok;
            } 
            else if(tok.equals("REFERENCE")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("MODULE-COMPLIANCE: Unexpected end of data", st); 
                node.reference = tok;
            } 
            else if(tok.equals("MODULE")) {
		// parseMODULE stops at the next MODULE or at "::=" and pushes that token back. The read at
		// the bottom of this loop then sees it again, starting another MODULE clause or ending the
		// loop.
		node.moduleCompliance.addElement(parseMODULE(parentModule, st));		
            } 
            else {
                parentModule.errorToken("MODULE-COMPLIANCE: Unexpected word in macro", st); 
            }
            if((tok = parentModule.getToken(st)) == null)
                parentModule.errorToken("MODULE-COMPLIANCE: Unexpected end of data", st); 
        }  
        
	Vector v;

	//  Parse the OID value.

	v = parentModule.parseOID(st);
	if(parentModule.importFromModule != null) {
	    node.moduleName = parentModule.importFromModule;
	    parentModule.importFromModule = null;
	}

	if (v == null) {
	    parentModule.errorToken("Unable to parse OBJECT IDENTIFIER.", st);
	}
    
        // get the sub-id off the end and make sure its right
	try {
	    Long sid = new Long((String)v.lastElement());
	    node.subid = sid.intValue();
	}
	catch (NumberFormatException e) {
	    parentModule.errorToken("OID: Cannot parse Sub-ID", st); 
	}

	v.removeElement(v.lastElement());
        
	// check for resolved parent
        node.parent = parentModule.getMibNode(v);    

        if (node.parent != null) {
	    int i;
	    for(i = 0; i < node.parent.childList.size(); i++) {
		if(((MibNode)node.parent.childList.elementAt(i)).label.equals(nodeName)) {
		    ((MibNode)node.parent.childList.elementAt(i)).moduleName += " " + parentModule.name;
		    parentModule.changeRoot((MibNode)node.parent.childList.elementAt(i), st);
		    return null;
		}
	    }
	    if(i == node.parent.childList.size()) {
		node.parent.childList.addElement(node);
	    }
	}
        else {
            parentModule.errorToken("MIB node has no parent", st); 
        }

	// The padding below runs only when the node was appended, because the reuse path returned null
	// earlier.
	parentModule.changeRoot(node,st);

	// pad the per-object lists so that they line up with the object list
	for(int i = 0; i < node.moduleCompliance.size(); i++) {
	    MibModuleCompliance mc = (MibModuleCompliance)node.moduleCompliance.elementAt(i);
	    if(mc.objectSyntax != null) {
		if(mc.objectSyntax.size() < mc.object.size()) {
		    for(int j = mc.objectSyntax.size(); j < mc.object.size(); j++) {
			mc.objectSyntax.addElement(" ");
		    }
		}
	    }
	    if(mc.objectWriteSyntax != null) {
		if(mc.objectWriteSyntax.size() < mc.object.size()) {
		    for(int j = mc.objectWriteSyntax.size(); j < mc.object.size(); j++) {
			mc.objectWriteSyntax.addElement(" ");
		    }
		}
	    }
	    if(mc.objectAccess != null) {
		if(mc.objectAccess.size() < mc.object.size()) {
		    for(int j = mc.objectAccess.size(); j < mc.object.size(); j++) {
			mc.objectAccess.addElement(" ");
		    }
		}
	    }
	    if(mc.objectDescription != null) {
		if(mc.objectDescription.size() < mc.object.size()) {
		    for(int j = mc.objectDescription.size(); j < mc.object.size(); j++) {
			mc.objectDescription.addElement(" ");
		    }
		}
	    }
	    
	}
	return node;
    }
    
    public MibNode parseObjectGroup(String nodeName, MibModule parentModule, 
                                   StreamTokenizer st) throws MibException, IOException  {

        MibNode node = new MibNode();
	node.macroType = MibMacro.objectGroup;
	isSMIv2 = true;
        
        node.label = nodeName;
        String tok = null;
        if((tok = parentModule.getToken(st)) == null)
            parentModule.errorToken("OBJECT-GROUP: Unexpected end of data", st); 
        
        while(!tok.equals("::=")) {
            // OBJECT-GROUP stores its members like NOTIFICATION-TYPE does, as one space-joined
            // string in objectNames.
            if(tok.equals("OBJECTS")) {
                node.objectNames = parseOBJECTS(parentModule, st);
            } 
            else if(tok.equals("STATUS")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("OBJECT-GROUP: Unexpected end of data", st); 
                node.status = tok;
            } 
            else if(tok.equals("DESCRIPTION")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("OBJECT-GROUP: Unexpected end of data", st); 
                node.description = tok;
            } 
            else if(tok.equals("REFERENCE")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("OBJECT-GROUP: Unexpected end of data", st); 
                node.reference = tok;
            } 
            else {
                parentModule.errorToken("OBJECT-GROUP: Unexpected word in macro", st); 
            }
            if((tok = parentModule.getToken(st)) == null)
                parentModule.errorToken("OBJECT-GROUP: Unexpected end of data", st); 
        }  
        
        Vector v;

	//  Parse the OID value.

	v = parentModule.parseOID(st);
	if(parentModule.importFromModule != null) {
	    node.moduleName = parentModule.importFromModule;
	    parentModule.importFromModule = null;
	}

	if (v == null) {
	    parentModule.errorToken("Unable to parse OBJECT IDENTIFIER.", st);
	}
    
        // get the sub-id off the end and make sure its right
	try {
	    Long sid = new Long((String)v.lastElement());
	    // The sub-id becomes the last arc under the resolved parent.
	    node.subid = sid.intValue();
	}
	catch (NumberFormatException e) {
	    parentModule.errorToken("OID: Cannot parse Sub-ID", st); 
	}

	v.removeElement(v.lastElement());
        
	// check for resolved parent
        node.parent = parentModule.getMibNode(v);    

        if (node.parent != null) {
	    int i;
	    for(i = 0; i < node.parent.childList.size(); i++) {
		if(((MibNode)node.parent.childList.elementAt(i)).label.equals(nodeName)) {
		    ((MibNode)node.parent.childList.elementAt(i)).moduleName += " " + parentModule.name;
		    parentModule.changeRoot((MibNode)node.parent.childList.elementAt(i), st);
		    return null;
		}
	    }
	    if(i == node.parent.childList.size()) {
		node.parent.childList.addElement(node);
	    }
	}
        else {
            parentModule.errorToken("MIB node has no parent", st); 
        }
	parentModule.changeRoot(node,st);
	return node;
    }
    
    public MibNode parseNotificationGroup(String nodeName, MibModule parentModule, 
                                          StreamTokenizer st) throws MibException, IOException  {

        MibNode node = new MibNode();
	node.macroType = MibMacro.notificationGroup;
	isSMIv2 = true;

        node.label = nodeName;
        String tok = null;
        if((tok = parentModule.getToken(st)) == null)
            parentModule.errorToken("NOTIFICATION-GROUP: Unexpected end of data", st); 
        
        while(!tok.equals("::=")) {
            if(tok.equals("NOTIFICATIONS")) {
                // NOTIFICATIONS is kept as one space-joined string of names, built the same way as
                // OBJECTS.
                node.notificationsNames = parseNOTIFICATIONS(parentModule, st);
            } 
            else if(tok.equals("STATUS")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("NOTIFICATION-GROUP: Unexpected end of data", st); 
                node.status = tok;
            } 
            else if(tok.equals("DESCRIPTION")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("NOTIFICATION-GROUP: Unexpected end of data", st); 
                node.description = tok;
            } 
            else if(tok.equals("REFERENCE")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("NOTIFICATION-GROUP: Unexpected end of data", st); 
                node.reference = tok;
            } 
            else {
                parentModule.errorToken("NOTIFICATION-GROUP: Unexpected word in macro", st); 
            }
            if((tok = parentModule.getToken(st)) == null)
                parentModule.errorToken("NOTIFICATION-GROUP: Unexpected end of data", st); 
        }  
        
        Vector v;

	//  Parse the OID value.

	v = parentModule.parseOID(st);
	if(parentModule.importFromModule != null) {
	    node.moduleName = parentModule.importFromModule;
	    parentModule.importFromModule = null;
	}

	if (v == null) {
	    parentModule.errorToken("Unable to parse OBJECT IDENTIFIER.", st);
	}
    
        // get the sub-id off the end and make sure its right
	try {
	    Long sid = new Long((String)v.lastElement());
	    node.subid = sid.intValue();
	}
	catch (NumberFormatException e) {
	    parentModule.errorToken("OID: Cannot parse Sub-ID", st); 
	}

	v.removeElement(v.lastElement());
        
	// check for resolved parent
        node.parent = parentModule.getMibNode(v);    

        if (node.parent != null) {
	    int i;
	    for(i = 0; i < node.parent.childList.size(); i++) {
		if(((MibNode)node.parent.childList.elementAt(i)).label.equals(nodeName)) {
		    ((MibNode)node.parent.childList.elementAt(i)).moduleName += " " + parentModule.name;
		    parentModule.changeRoot((MibNode)node.parent.childList.elementAt(i), st);
		    return null;
		}
	    }
	    if(i == node.parent.childList.size()) {
		node.parent.childList.addElement(node);
	    }
	}
        else {
            parentModule.errorToken("MIB node has no parent", st); 
        }
	parentModule.changeRoot(node,st);
	return node;
    }

    public MibNode parseAgentCapabilities(String nodeName, MibModule parentModule, 
				   StreamTokenizer st) throws MibException, IOException {

        // AGENT-CAPABILITIES collects one AgentCapabilitiesModule per SUPPORTS clause in
        // node.agentCap.
        MibNode node = new MibNode();
	node.macroType = MibMacro.agentCapabilities;
	isSMIv2 = true;

        node.label = nodeName;
        String tok = null;
        if((tok = parentModule.getToken(st)) == null)
            parentModule.errorToken("AGENT-CAPABILITIES: Unexpected end of data", st); 
        
        while(!tok.equals("::=")) {
            if(tok.equals("PRODUCT-RELEASE")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("AGENT-CAPABILITIES: Unexpected end of data", st); 
                // PRODUCT-RELEASE keeps the single token that follows it.
                node.productrelease = tok;
            } 
            else if(tok.equals("STATUS")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("AGENT-CAPABILITIES: Unexpected end of data", st); 
                node.status = tok;
            } 
            else if(tok.equals("DESCRIPTION")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("AGENT-CAPABILITIES: Unexpected end of data", st); 
                node.description = tok;
            } 
            else if(tok.equals("REFERENCE")) {
                if((tok = parentModule.getToken(st)) == null)
                    parentModule.errorToken("AGENT-CAPABILITIES: Unexpected end of data", st); 
                node.reference = tok;
            } 
            else if(tok.equals("SUPPORTS")) {
		// parseACModule stops at the next SUPPORTS or at "::=" and pushes it back, so this loop's
		// next read starts another SUPPORTS clause or ends the loop.
		node.agentCap.addElement(parseACModule(parentModule, st));		
            } 
            else {
                parentModule.errorToken("AGENT-CAPABILITIES: Unexpected word in macro", st); 
            }
            if((tok = parentModule.getToken(st)) == null)
                parentModule.errorToken("AGENT-CAPABILITIES: Unexpected end of data", st); 
        }  
        
	Vector v;

	//  Parse the OID value.

	v = parentModule.parseOID(st);
	if(parentModule.importFromModule != null) {
	    node.moduleName = parentModule.importFromModule;
	    parentModule.importFromModule = null;
	}

	if (v == null) {
	    parentModule.errorToken("Unable to parse OBJECT IDENTIFIER.", st);
	}
    
        // get the sub-id off the end and make sure its right
	try {
	    // This parser uses Double like updateChildlist, so a sub-id such as "7.0" is accepted as
	    // 7, while the other SMIv2 parsers reject it.
	    Double sid = new Double((String)v.lastElement());
	    node.subid = sid.intValue();
	}
	catch (NumberFormatException e) {
	    parentModule.errorToken("OID: Cannot parse Sub-ID", st); 
	}

	v.removeElement(v.lastElement());
        
	// check for resolved parent
        node.parent = parentModule.getMibNode(v);    

        if (node.parent != null) {
	    int i;
	    for(i = 0; i < node.parent.childList.size(); i++) {
		if(((MibNode)node.parent.childList.elementAt(i)).label.equals(nodeName)) {
		    ((MibNode)node.parent.childList.elementAt(i)).moduleName += " " + parentModule.name;
		    parentModule.changeRoot((MibNode)node.parent.childList.elementAt(i), st);
		    return null;
		}
	    }
	    if(i == node.parent.childList.size()) {
		node.parent.childList.addElement(node);
	    }
	}
        else {
            parentModule.errorToken("MIB node has no parent", st); 
        }
	parentModule.changeRoot(node,st);

	// pad the per-variation lists so that they line up with the variation list
	for(int i = 0; i < node.agentCap.size(); i++) {
	    AgentCapabilitiesModule acm = (AgentCapabilitiesModule)node.agentCap.elementAt(i);
	    if(acm.acSyntax != null) {
		if(acm.acSyntax.size() < acm.variation.size()) {
		    for(int j = acm.acSyntax.size(); j < acm.variation.size(); j++) {
			acm.acSyntax.addElement(" ");
		    }
		}
	    }
	    if(acm.acWriteSyntax != null) {
		if(acm.acWriteSyntax.size() < acm.variation.size()) {
		    for(int j = acm.acWriteSyntax.size(); j < acm.variation.size(); j++) {
			acm.acWriteSyntax.addElement(" ");
		    }
		}
	    }
	    if(acm.acAccess != null) {
		if(acm.acAccess.size() < acm.variation.size()) {
		    for(int j = acm.acAccess.size(); j < acm.variation.size(); j++) {
			acm.acAccess.addElement(" ");
		    }
		}
	    }
	    if(acm.creationRequires != null) {
		if(acm.creationRequires.size() < acm.variation.size()) {
		    for(int j = acm.creationRequires.size(); j < acm.variation.size(); j++) {
			acm.creationRequires.addElement(" ");
		    }
		}
	    }
	    if(acm.acDefval != null) {
		if(acm.acDefval.size() < acm.variation.size()) {
		    for(int j = acm.acDefval.size(); j < acm.variation.size(); j++) {
			acm.acDefval.addElement(" ");
		    }
		}
	    }
	    if(acm.variationDescription != null) {
		if(acm.variationDescription.size() < acm.variation.size()) {
		    for(int j = acm.variationDescription.size(); j < acm.variation.size(); j++) {
			acm.variationDescription.addElement(" ");
		    }
		}
	    }
	    
	}
	return node;
    }
    //  Parse the Syntax rule for ObjectType. Sequences are parsed and associated with Nodes.
    //  However, its syntax is for reference of MibNode only.

    void parseOTSyntax(MibModule parentModule,
			      StreamTokenizer st,
			      MibNode   node)
      throws MibException,
	     IOException {

        // parseSyntax returns the syntax name as the first element. Any further elements refine
        // it, for example a range or named values.
        Vector syntaxSpec = parentModule.parseSyntax(st);

        String newSyntaxName = (String)syntaxSpec.firstElement();

        // For a table, the token after SEQUENCE OF names the row type and is stored as
        // tableSequence, while syntax stays null. updateChildlist later checks child rows against
        // it.
        if (newSyntaxName.equals("SEQUENCE OF")) {
            String tok;
            if((tok = parentModule.getToken(st)) == null)
		parentModule.errorToken("OBJECT-TYPE: Unexpected end of data", st); 
	    node.tableSequence = tok;
        }
        else {

	    // see if its a predefined syntax, if it is use it
	    LeafSyntax synref = (LeafSyntax)parentModule.syntaxList.get(newSyntaxName);
	    // Later, updateChildlist accepts a node with a rowName only under a parent that has a
	    // tableSequence.
	    if(synref == null) { // unknown syntax: keep it as the row type name
		node.rowName = newSyntaxName;
	    }
	    else if (syntaxSpec.size() > 1) {
		// A refined syntax becomes a new LeafSyntax built from the full spec on top of the base
		// syntax. A bare name shares the LeafSyntax object held in syntaxList.
		node.syntax = new LeafSyntax("Node",syntaxSpec,synref);
                }
	    else {
		node.syntax = synref; // reference to builtin syntax
	    }
	}	

    }
    
    //  This parse ACCESS, the second part of ObjectType.

    public static int parseACCESS(String acc)
    {
        // Static, so parseVARIATION uses the same codes. not-accessible and not-implemented both
        // map to 0, accessible-for-notify to 1, and any other text to -1, which every caller
        // reports through errorToken.
        if (acc.equals("read-only"))
	    return(43690);	
        else if (acc.equals("write-only"))
	    return(43691);
        else if (acc.equals("read-write"))
            return (43706);
        else if (acc.equals("not-accessible"))
            return (0);
	else if (acc.equals("not-implemented"))
	    return(0);
        else if (acc.equals("read-create"))
            return (43708);
	else if (acc.equals("accessible-for-notify"))
	    return 1;
        else
	    return(-1);

    }


    //  Parse the INDEX component of row-object definitions.

    protected Vector parseINDEX(MibModule parentModule, StreamTokenizer st) 
    throws IOException, MibException {                      

        String tk = null;
        Vector items = null;

	// An empty list "{ }" returns an empty Vector, which the AUGMENTS branch then reads with
	// firstElement.
	items = new Vector();

        if((tk = parentModule.getToken(st)) == null) {
            parentModule.errorToken("OID: Unexpected end of data", st); 
	}

        // INDEX, AUGMENTS and the other brace-list parsers all require "{" as the first token.
        if (!tk.equals("{")) {
	    parentModule.errorToken("OID: Bad parse, expecting { ", st); 
        }
	
        if((tk = parentModule.getToken(st)) == null) {
            parentModule.errorToken("INDEX: Unexpected end of data", st); 
	}

        while(!tk.equals("}")) {         

	    // Tokens that are just "," are skipped. IMPLIED is joined with the token after it, and
	    // other names have commas turned into spaces and trimmed. Tokens "ifIndex,", "IMPLIED",
	    // "name", "}" give ["ifIndex", "IMPLIED name"].
	    if (!tk.equals(",")) {
	           if (tk.equals("IMPLIED")) {
                        String s;
	                if((s = parentModule.getToken(st)) == null) {
	                  parentModule.errorToken("Sequence: Unexpected end of data", st); 
                        }
	                items.addElement("IMPLIED " + s);
                    }
		    else { 
			// drop commas stuck to the index name
			items.addElement(tk.replace(',',' ').trim());
		    }
            }               

	    // The read at the end of the loop also consumes the closing "}", so the caller's next read
	    // starts after the list.
	    if((tk = parentModule.getToken(st)) == null) {
		parentModule.errorToken("Sequence: Unexpected end of data", st); 
	    }

        }
        return items;
    }

    //  Parse DEFVAL clause.

    String parseDEFVAL(MibModule parentModule, StreamTokenizer st)
    throws IOException, MibException {                      
	// The token Vector is created inside the three-argument form and dropped, so callers get only
	// the joined string.
	return parseDEFVAL(parentModule, st, null);
    }

    //  Parse DEFVAL clause, collecting the tokens of a braced value into v.

    String parseDEFVAL(MibModule parentModule, StreamTokenizer st, Vector v)
    throws IOException, MibException {                      
    
	String tk;

	// A null v is replaced by a local Vector, so the method can always append to it.
	if(v == null) {
	    v = new Vector();
	}
	// count is the brace depth. It starts at 1 after the opening "{" and the loop ends when the
	// matching "}" brings it back to 0, so nested braces are kept whole.
	int count = 0 ;
	StringBuffer buf = new StringBuffer();

	if((tk = parentModule.getToken(st)) == null)
	    parentModule.errorToken("OBJECT-TYPE,DEFVAL: Unexpected end of data", st); 


	if(tk.equals("{")) { 
	    count++;
	    buf.append("{");
	    v.addElement("{");
	    while (count > 0) {
		if((tk = parentModule.getToken(st)) == null)
		    parentModule.errorToken("Trap Vars: Unexpected end of data", st); 
		else if (tk.equals("{")) {
		    count++;
		}
		else if (tk.equals("}")) {
		    count--;
		}
		// One trailing comma is cut from each token before it is added. Empty tokens go into buf
		// but not into v.
		if (!(tk.length() == 0) && (tk.charAt(tk.length() -1)== ',')){
		    tk = tk.substring(0, tk.length() -1);
		}
		// Tokens are appended to buf with no separator, so "{", "1,", "2", "}" give buf "{12}" and
		// v ["{", "1", "2", "}"].
		buf.append(tk);
		if (tk.length() > 0) {
		    v.addElement(new String(tk));
		}
	    }
	}
	else {
	    // A DEFVAL not starting with "{" is exactly one token; nothing after it is consumed.
	    buf.append(tk);
        }
	String value = buf.toString();
	// One pair of enclosing quotes or braces is removed: "{12}" becomes "12" and a token "\"abc\""
	// becomes abc. The length check leaves a lone quote or brace as it is.
	if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
	    return value.substring(1, value.length()-1);
	}
	else if (value.length() > 1 && value.startsWith("{") && value.endsWith("}")) {
	    return value.substring(1, value.length()-1);
	}
	return value;
    }        

    //  Parse the VARIABLES component of a trap definition.

    void parseTrapVariables(MibModule parentModule, StreamTokenizer st, 
			    MibTrap trap) throws MibException, IOException {

        String tk = null;       
        // trap.variables is created new on each call, replacing any earlier list.
        trap.variables = new Vector();
        
        if((tk = parentModule.getToken(st)) == null)
	    parentModule.errorToken("Trap Vars: Unexpected end of data", st); 

        // The variable list must open with "{"; the loop ends on the matching "}".
        if (!tk.equals("{"))
            parentModule.errorToken("Trap Vars: Bad parse, expecting { ", st); 
        
        if((tk = parentModule.getToken(st)) == null)
	    parentModule.errorToken("Trap Vars: Unexpected end of data", st); 
        while(!tk.equals("}")) {

           // A trailing comma is cut from each name, and a standalone "," after a name is skipped.
           // So "{ ifIndex, ifDescr }" and "{ ifIndex , ifDescr }" both give [ifIndex, ifDescr].
           if ((tk.charAt(tk.length() -1)== ',')){
                tk = tk.substring(0,tk.length() -1);
            }
            
            trap.variables.addElement(tk);           
            if((tk = parentModule.getToken(st)) == null)
		parentModule.errorToken("Trap Vars: Unexpected end of data", st); 
            if(tk.equals(",")) {
                if((tk = parentModule.getToken(st)) == null)
		    parentModule.errorToken("Trap Vars: Unexpected end of data", st); 
            }
        }
    }

    MibModuleCompliance parseMODULE(MibModule parentModule, StreamTokenizer st)
	throws IOException, MibException {
	// fromModuleCompliance is set on entry and cleared on a normal return, so the module's
	// routines called in between can tell they are inside a compliance MODULE clause.
	parentModule.fromModuleCompliance = true;
	MibModuleCompliance mc = new MibModuleCompliance();
	String tk;

        if((tk = parentModule.getToken(st)) == null)
	    parentModule.errorToken("MODULE: Unexpected end of data", st); 
        while(!tk.equals("::=")) {
	    if(tk.equals("MANDATORY-GROUPS")) {
		mc.mandatoryGroups = parseMODULEMANDATORYGROUPS(parentModule, st);
	    }
	    else if(tk.equals("GROUP")) {
		// parseMODULEGROUP and parseMODULEOBJECT push back the token that ends them. The read at
		// the bottom of this loop then fetches that same keyword and routes it again.
		parseMODULEGROUP(parentModule, st, mc);
	    }
	    else if(tk.equals("OBJECT")) {
		parseMODULEOBJECT(parentModule, st, mc);
	    }
	    else if (tk.equals("MODULE")) {
		// the next MODULE clause starts here
		break;
	    }
	    else {
		// Any token that is not a known keyword is taken as the module name, and the last one
		// wins. "MODULE SOME-MIB" sets module to "SOME-MIB", while a bare MODULE leaves it unset.
		mc.module = tk;
	    }
            if((tk = parentModule.getToken(st)) == null)
		parentModule.errorToken("MODULE: Unexpected end of data", st); 
        }
	// The token that ended the loop, either the next MODULE or "::=", is pushed back so that
	// parseModuleCompliance's loop reads it next.
	st.pushBack();
	parentModule.fromModuleCompliance = false;
	return mc;
    }
    
    /**
     * Returns the braced names as one string, each token followed by a space. Commas are not
     * removed, so tokens "g1,", "g2" give "g1, g2 ". The same helper serves INCLUDES and
     * CREATION-REQUIRES.
     */
    String parseMODULEMANDATORYGROUPS(MibModule parentModule, StreamTokenizer st)
	throws IOException, MibException {
	Vector items = new Vector();
	String tk = null;       
	if((tk = parentModule.getToken(st)) == null)
            parentModule.errorToken("OID: Unexpected end of data", st); 
        
        if (!tk.equals("{"))
            parentModule.errorToken("OID: Bad parse, expecting { ", st); 
        
        if((tk = parentModule.getToken(st)) == null)
            parentModule.errorToken("MANDATORY-GROUPS: Unexpected end of data", st); 

	StringBuffer buff = new StringBuffer();
        while(!tk.equals("}")) {
	    buff.append(tk + " ");
	    if((tk = parentModule.getToken(st)) == null)
                parentModule.errorToken("MANDATORY-GROUPS: Unexpected end of data", st); 
        }
	return buff.toString();
    }

    void parseMODULEGROUP(MibModule parentModule, StreamTokenizer st, MibModuleCompliance mc)
	throws IOException, MibException {
	String tok;
	if((tok = parentModule.getToken(st)) == null) {
            parentModule.errorToken("OID: Unexpected end of data", st);
	    }
	// The group name is the token right after GROUP and is appended to mc.group.
	mc.group.addElement(tok);

	if((tok = parentModule.getToken(st)) == null) {
            parentModule.errorToken("OID: Unexpected end of data", st);
	    }

        // Only DESCRIPTION belongs to a GROUP clause. OBJECT, GROUP or MODULE start the next
        // clause, and "::=" ends the whole macro; the stopping token is pushed back.
        while(!tok.equals("::=")) {
	    if(tok.equals("DESCRIPTION")) {
		if((tok = parentModule.getToken(st)) == null)
		    parentModule.errorToken("OBJECT-TYPE: Unexpected end of data", st); 
		mc.groupDescription.addElement(tok);
	    } 
	    else if (tok.equals("OBJECT") || tok.equals("GROUP") || tok.equals("MODULE")) {		
		break;
	    }
	    else {
		parentModule.errorToken("OBJECT-TYPE: Unexpected word in macro", st); 
	    }
	    if((tok = parentModule.getToken(st)) == null)
		parentModule.errorToken("OBJECT-TYPE: Unexpected end of data", st); 
	}
	st.pushBack();
    }

    void parseMODULEOBJECT(MibModule parentModule, StreamTokenizer st, MibModuleCompliance mc) 
	throws IOException, MibException {
	String tok;

	if((tok = parentModule.getToken(st)) == null) {
            parentModule.errorToken("OID: Unexpected end of data", st);
	    }
	// The object is added first, so from here on the current object sits at index mc.object.size()
	// - 1. The padding in the SYNTAX, WRITE-SYNTAX and MIN-ACCESS branches relies on that.
	mc.object.addElement(tok);
	if((tok = parentModule.getToken(st)) == null) {
            parentModule.errorToken("OID: Unexpected end of data", st);
	    }
        while(!tok.equals("::=")) {
	    if(tok.equals("SYNTAX")) {
		parseModuleComplianceObjectSyntax(parentModule, st, mc);
	    } 
	    else if (tok.equals("WRITE-SYNTAX")) {
		parseModuleComplianceObjectWriteSyntax(parentModule, st, mc);
	    }	    
	    else if (tok.equals("MIN-ACCESS")) {
		int j;
		// Earlier objects without MIN-ACCESS are padded with "777", whereas the final padding in
		// parseModuleCompliance uses " ". For objects A, B, C where only C has MIN-ACCESS, the
		// list becomes ["777", "777", code for C].
		if(mc.objectAccess.size() + 1 < mc.object.size()) {
		    for(j = mc.objectAccess.size(); j < mc.object.size()-1; j++) {
			mc.objectAccess.addElement("777");
		    }
		}
		if((tok = parentModule.getToken(st)) == null) {
		    parentModule.errorToken("MODDULE-COMPLIANCEOBJECT: Unexpected end of data", st); 
		}
		// The compliance mapping accepts only read-only, read-write, not-accessible and
		// read-create, with the same codes as parseACCESS. Any other keyword gives -1 and nothing
		// is added.
		int i = parseModuleComplianceObjectACCESS(parentModule, tok);
		if(i == -1) {
		    parentModule.errorToken("MODULE-COMPLIANCE_OBJECT, ACCESS, unrecognized.", st); 
		}
		else {
		    mc.objectAccess.addElement(new Integer(i));	    
		}
	    } 
	    else if (tok.equals("DESCRIPTION")) {
		if((tok = parentModule.getToken(st)) == null)
		    parentModule.errorToken("OBJECT-TYPE: Unexpected end of data", st); 
		// DESCRIPTION appends the next token as is, with no leading padding.
		mc.objectDescription.addElement(tok);
	    } 
	    else if (tok.equals("OBJECT") || tok.equals("GROUP") || tok.equals("MODULE")) {		
		break;
	    }
	    else {
		parentModule.errorToken("OBJECT-TYPE: Unexpected word in macro", st); 
	    }
	    if((tok = parentModule.getToken(st)) == null)
		parentModule.errorToken("OBJECT-TYPE: Unexpected end of data", st); 
	}
	st.pushBack();
    }
    
    void parseModuleComplianceObjectSyntax(MibModule parentModule,
					   StreamTokenizer st,
					   MibModuleCompliance mc)
	throws MibException,
	       IOException {

	// fill in the objects that have no SYNTAX
	if(mc.objectSyntax.size() + 1 < mc.object.size()) {
	    // With three objects and an empty objectSyntax, 0 + 1 < 3 holds, so indices 0 and 1 get "
	    // " and the parsed syntax lands at index 2, next to the third object.
	    int j;
	    for(j = mc.objectSyntax.size(); j < mc.object.size()-1; j++) {
		mc.objectSyntax.addElement(" ");
	    }
	}
        Vector syntaxSpec = parentModule.parseSyntax(st);

        String newSyntaxName = (String)syntaxSpec.firstElement();

	// see if its a predefined syntax, if it is use it
	LeafSyntax synref = (LeafSyntax)parentModule.syntaxList.get(newSyntaxName);
	
	// After errorToken, an unknown syntax name adds nothing, so the list ends one entry short
	// until the final padding.
	if(synref == null) {
	    parentModule.errorToken("MODULE-COMPLIANCE: Unexpected Syntax type", st);
	    return;
	}
	if (syntaxSpec.size() > 1) {
	    // A refined syntax gets its own LeafSyntax, while a bare name shares the entry from
	    // syntaxList, as in parseOTSyntax.
	    mc.objectSyntax.addElement(new LeafSyntax("Node",syntaxSpec,synref));
	}
	else {
	    mc.objectSyntax.addElement(synref); // reference to builtin syntax
	}

    }

    void parseModuleComplianceObjectWriteSyntax(MibModule parentModule,
					   StreamTokenizer st,
					   MibModuleCompliance mc)
	throws MibException,
	       IOException {

	// fill in the objects that have no WRITE-SYNTAX
	if(mc.objectWriteSyntax.size() + 1 < mc.object.size()) {
	    // The current object is the last one in mc.object, so earlier objects without WRITE-SYNTAX
	    // are filled with " " before this one is added.
	    int j;
	    for(j = mc.objectWriteSyntax.size(); j < mc.object.size()-1; j++) {
		mc.objectWriteSyntax.addElement(" ");
	    }
	}
        Vector syntaxSpec = parentModule.parseSyntax(st);

        String newSyntaxName = (String)syntaxSpec.firstElement();

	// see if its a predefined syntax, if it is use it
	LeafSyntax synref = (LeafSyntax)parentModule.syntaxList.get(newSyntaxName);
	
	if(synref == null) {
	    parentModule.errorToken("MODULE-COMPLIANCE: Unexpected Syntax type", st);
	    return;
	}
	if (syntaxSpec.size() > 1) {
	    // Same rule as SYNTAX: a spec with more than the name builds a new LeafSyntax on top of
	    // the base.
	    mc.objectWriteSyntax.addElement(new LeafSyntax("Node",syntaxSpec,synref));
	}
	else {
	    mc.objectWriteSyntax.addElement(synref); // reference to builtin syntax
	}	    

    }
    
    /**
     * The module argument is not read; the result depends only on the keyword.
     */
    int parseModuleComplianceObjectACCESS(MibModule parentModule, String acc) 
    {
        if (acc.equals("read-only"))
	    return(43690);	
        else if (acc.equals("read-write"))
            return (43706);
        else if (acc.equals("not-accessible"))
            return (0);
        else if (acc.equals("read-create"))
            return (43708);
        else
	    return(-1);
    }

    /**
     * Like parseMODULEMANDATORYGROUPS, this requires "{", joins tokens up to "}" with a space
     * after each, and keeps commas.
     */
    String parseOBJECTS(MibModule parentModule, StreamTokenizer st) throws IOException, MibException {
	Vector items = new Vector();
	String tk;
	if((tk = parentModule.getToken(st)) == null)
            parentModule.errorToken("OID: Unexpected end of data", st); 
        
        if (!tk.equals("{"))
            parentModule.errorToken("OID: Bad parse, expecting { ", st); 
        
        if((tk = parentModule.getToken(st)) == null)
            parentModule.errorToken("OBJECTS: Unexpected end of data", st); 
	StringBuffer buff = new StringBuffer();
        while(!tk.equals("}")) {
	    buff.append(tk + " ");
	    if((tk = parentModule.getToken(st)) == null)
                parentModule.errorToken("OBJECTS: Unexpected end of data", st); 
        }
	return buff.toString();
    }

    /**
     * Same brace-list handling as parseOBJECTS, used for the NOTIFICATIONS clause.
     */
    String parseNOTIFICATIONS(MibModule parentModule, StreamTokenizer st) throws IOException, MibException {
	Vector items = new Vector();
	String tk = null;       
	if((tk = parentModule.getToken(st)) == null)
            parentModule.errorToken("OID: Unexpected end of data", st); 
        
        if (!tk.equals("{"))
            parentModule.errorToken("OID: Bad parse, expecting { ", st); 
        
        if((tk = parentModule.getToken(st)) == null)
            parentModule.errorToken("NOTIFICATIONS: Unexpected end of data", st); 
	StringBuffer buff = new StringBuffer();
        while(!tk.equals("}")) {
	    buff.append(tk + " ");
	    if((tk = parentModule.getToken(st)) == null)
                parentModule.errorToken("NOTIFICATIONS: Unexpected end of data", st); 
        }
	return buff.toString();
    }
    
    AgentCapabilitiesModule parseACModule(MibModule parentModule, StreamTokenizer st) throws IOException, MibException {
	// One SUPPORTS clause becomes one AgentCapabilitiesModule. Its clause loop ends at the next
	// SUPPORTS or at "::=".
	AgentCapabilitiesModule ac = new AgentCapabilitiesModule();
	String tok;
	if((tok = parentModule.getToken(st)) == null)
	    parentModule.errorToken("AGENT-CAPABILITIES : Unexpected end of data", st); 
        while(!tok.equals("::=")) {
	    if(tok.equals("INCLUDES")) {
		// INCLUDES is stored as a space-joined string through the mandatory-groups helper.
		ac.includes = parseMODULEMANDATORYGROUPS(parentModule, st);
	    }
	    else if(tok.equals("VARIATION")) {
		// parseVARIATION pushes back its ending token, and the read at the bottom of this loop
		// fetches it again.
		parseVARIATION(parentModule, st, ac);
	    }
	    else if (tok.equals("SUPPORTS")) {
		break;
	    }
	    else {
		// Any other token is taken as the supported module name, and the last one wins.
		ac.supports = tok;
	    }
            if((tok = parentModule.getToken(st)) == null)
		parentModule.errorToken("VARIATION: Unexpected end of data", st); 
        }
	// The ending token, SUPPORTS or "::=", is pushed back for parseAgentCapabilities.
	st.pushBack();
	return ac;
    }

    void parseVARIATION(MibModule parentModule, StreamTokenizer st, AgentCapabilitiesModule ac) 
	throws IOException, MibException {
	String tok;
	if((tok = parentModule.getToken(st)) == null) {
            parentModule.errorToken("VARIATION: Unexpected end of data", st);
	    }
	// The variation's object name is added first, so ac.variation.size() - 1 is the index of the
	// current variation for all the padding below.
	ac.variation.addElement(tok);

	if((tok = parentModule.getToken(st)) == null) {
            parentModule.errorToken("DESCRIPTION: Unexpected end of data", st);
	}

        // Unlike the other clause loops, an unknown keyword here is neither stored nor reported;
        // it is skipped. SUPPORTS, VARIATION or "::=" end the loop.
        while(!tok.equals("::=")) {
	    if(tok.equals("SYNTAX")) {
		parseACSyntax(parentModule, st, ac);
	    } 
	    else if (tok.equals("WRITE-SYNTAX")) {
		    parseACWriteSyntax(parentModule, st, ac);
	    }	    
	    else if (tok.equals("ACCESS")) {
		int j;
		// Earlier variations without ACCESS are filled with " ", then the code from parseACCESS is
		// added for this one.
		if(ac.acAccess.size() + 1 < ac.variation.size()) {
		    for(j = ac.acAccess.size(); j < ac.variation.size()-1; j++) {
			ac.acAccess.addElement(" ");
		    }
		}
		
		if((tok = parentModule.getToken(st)) == null) {
		    parentModule.errorToken("OBJECT-TYPE: Unexpected end of data", st); 
		    }
		int i = parseACCESS(tok);
		if(i == -1) {
		    parentModule.errorToken("OBJECT-TYPE, ACCESS, unrecognized.", st); 
		}
		else {
		    ac.acAccess.addElement(new Integer(i));	    
		}
	    } 
	    else if (tok.equals("CREATION-REQUIRES")) {
		int j;
		if(ac.creationRequires.size() + 1 < ac.variation.size()) {
		    for(j = ac.creationRequires.size(); j < ac.variation.size()-1; j++) {
			ac.creationRequires.addElement(" ");
		    }
		}
		// CREATION-REQUIRES is a braced list, stored as one space-joined string, at the index of
		// the current variation.
		ac.creationRequires.addElement(parseMODULEMANDATORYGROUPS(parentModule, st));
	    }
	    else if (tok.equals("DEFVAL")) {
		int j;
		if(ac.acDefval.size() + 1 < ac.variation.size()) {
		    for(j = ac.acDefval.size(); j < ac.variation.size()-1; j++) {
			ac.acDefval.addElement(" ");
		    }
		}
		// DEFVAL uses the two-argument parseDEFVAL, so only the joined string is kept and no
		// OBJECT IDENTIFIER rewrite is applied.
		ac.acDefval.addElement(parseDEFVAL(parentModule, st));
	    }    
	    else if (tok.equals("DESCRIPTION")) {
		// DESCRIPTION stores the next token as returned by getToken.
		ac.variationDescription.addElement(parentModule.getToken(st));
	    }
	    else if (tok.equals("SUPPORTS") || tok.equals("VARIATION")) {
		break;
	    }
	    if((tok = parentModule.getToken(st)) == null) {
		parentModule.errorToken("AGENT-CAPABILITIES : Unexpected end of data", st); 
	    }
	}
	// The token that ended the variation is pushed back so that parseACModule's loop routes it.
	st.pushBack();
    }

    void parseACSyntax(MibModule parentModule,
					   StreamTokenizer st,
					   AgentCapabilitiesModule ac)
	throws MibException,
	       IOException {

        // The syntax is read before the padding here. The result is the same as in the compliance
        // version, since the padding depends only on list sizes.
        Vector syntaxSpec = parentModule.parseSyntax(st);

	// For a second variation with an empty acSyntax, 0 + 1 < 2 holds, so index 0 gets " " and this
	// syntax lands at index 1.
	if(ac.acSyntax.size() + 1 < ac.variation.size()) {
	    int j;
	    for(j = ac.acSyntax.size(); j < ac.variation.size()-1; j++) {
		ac.acSyntax.addElement(" ");
	    }
	}

        String newSyntaxName = (String)syntaxSpec.firstElement();

	// see if its a predefined syntax, if it is use it
	LeafSyntax synref = (LeafSyntax)parentModule.syntaxList.get(newSyntaxName);
	
	// An unknown syntax name is reported and nothing is added for this variation.
	if(synref == null) {
	    parentModule.errorToken("AGENT-CAPABILITIES: Unexpected Syntax type", st);
	    return;
	}
	if (syntaxSpec.size() > 1) {
	    ac.acSyntax.addElement(new LeafSyntax("Node",syntaxSpec,synref));
	}
	else {
	    ac.acSyntax.addElement(synref); // reference to builtin syntax
	}	    

    }

    void parseACWriteSyntax(MibModule parentModule,
					   StreamTokenizer st,
					   AgentCapabilitiesModule ac)
	throws MibException,
	       IOException {

        Vector syntaxSpec = parentModule.parseSyntax(st);
	// The padding matches parseACSyntax but fills acWriteSyntax, keeping WRITE-SYNTAX entries
	// aligned with ac.variation.
	if(ac.acWriteSyntax.size() + 1 < ac.variation.size()) {
	    int j;
	    for(j = ac.acWriteSyntax.size(); j < ac.variation.size()-1; j++) {
		ac.acWriteSyntax.addElement(" ");
	    }
	}

        String newSyntaxName = (String)syntaxSpec.firstElement();

	// see if its a predefined syntax, if it is use it
	LeafSyntax synref = (LeafSyntax)parentModule.syntaxList.get(newSyntaxName);
	
	if(synref == null) {
	    parentModule.errorToken("AGENT-CAPABILITIES: Unexpected Syntax type", st);
	    return;
	}
	// A WRITE-SYNTAX with refinements becomes a new LeafSyntax based on the named syntax, while a
	// bare name shares the syntaxList entry.
	if (syntaxSpec.size() > 1) {
	    ac.acWriteSyntax.addElement(new LeafSyntax("Node",syntaxSpec,synref));
	}
	else {
	    ac.acWriteSyntax.addElement(synref); // reference to builtin syntax
	}	    

    }

}
