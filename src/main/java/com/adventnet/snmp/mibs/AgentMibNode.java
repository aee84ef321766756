/*
 * Extends MibNode with what an SNMP agent needs per node: agent command clauses, links between
 * tables, entries and index nodes, run-time instances looked up by OID, and per-clause comment
 * text. The static getNodeFileString turns a node back into MIB module text in one of two forms
 * chosen by its type argument. Table nodes go to getTableString, which writes the table, its entry
 * and SEQUENCE, then calls getNodeFileString again for each column. The static fields fromTable
 * and saveAgentClause carry state across that recursion. cloneNode turns a plain MibNode into an
 * AgentMibNode and swaps it into its parent's child list.
 */
package com.adventnet.snmp.mibs;

import com.adventnet.snmp.mibs.agent.AgentClause;
import com.adventnet.snmp.mibs.agent.AgentClauseCommand;
import com.adventnet.snmp.mibs.agent.CommentClass;
import com.adventnet.snmp.mibs.agent.InstanceType;
import com.adventnet.snmp.snmp2.agent.AgentRuntimeException;
import com.adventnet.utils.agent.utils_2;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/** <P>This class extends MibNode and is mainly used to store information of 
 * agent from the MIB file.</P>
 * 
 * @see MibNode
 * @see MibView 
 */
public class AgentMibNode extends MibNode
{
    /**
     * Package-visible flag read by isLastNode(); it starts false and no method of this class sets
     * it.
     */
    boolean isLastNode = false;

    /** <P>This method returns <code>true</code> if this is the last node in the
     * database <code>false</code> otherwise.</P>
     * @return boolean
     */
    public boolean isLastNode()
    {
        return isLastNode;
    }

    /** <P>This method returns all the agent commands that are to be performed when
     * the agent receives the request for this Mib node.</P>
     */
    public com.adventnet.snmp.mibs.agent.AgentClause getCommands()
    {
        return commands;
    }

    /** <P>This method is called to set the agent commands for this Mib node.</P>
     * @param commands Agent Clause of this Mib node
     */
    public void setCommands(com.adventnet.snmp.mibs.agent.AgentClause commands)
    {
        this.commands = commands;
    }

    /**
     * Agent command clause for this node. getAgentClauseString returns null when this is null or
     * its command table is empty, so a node without commands adds no agent text to the MIB output.
     */
    com.adventnet.snmp.mibs.agent.AgentClause commands;

    /** <P>This method is used to get the node that holds the row of the table to 
     * which it belongs.</P>
     * @return AgentMibNode Table Data Node
     */
    public AgentMibNode getTableDataNode()
    {
        return tableDataNode;
    }

    /** <P>This method is used to set the node that holds the row of the table to 
     * which it belongs.</P>
     * @param tableDataNode Table Data Node
     */
    public void setTableDataNode(AgentMibNode tableDataNode)
    {
        this.tableDataNode = tableDataNode;
    }
    /**
     * Stored and returned by the accessors only; nothing here checks that the node given is really
     * a table row.
     */
    AgentMibNode tableDataNode; //used for foregin index node.

    /**
     * Written through the package-private setExternalIndex and read by getExternalIndex; starts
     * false.
     */
    boolean hasExIndex = false;

    void setExternalIndex(boolean hasExternalIndex)
    {
        hasExIndex = hasExternalIndex;
    }

    /** <P>This method checks if this node has external node as index.</P>
     * <BR>returns true if the node has external node, 
     * false otherwise.
     */
    public boolean getExternalIndex()
    {
        return hasExIndex;
    }

    /**
     * Counts incExIndiceCount calls and is never decremented here, so a node registered twice as a
     * foreign index by the same referrer counts twice.
     */
    int exIndiceCount;

    /** <P>This method is used to increment the externalIndice count.
     * Just keeps track of the no of nodes pointing to this as the 
     * foreign index.</P>
     */
    public void incExIndiceCount()
    {
        // Plain int increment with no synchronisation; concurrent callers can lose counts.
        ++exIndiceCount;
    }

    /** <P>This method is used to get the externalIndice count.
     * Just keeps track of the no of nodes pointing to this as the 
     * foreign index.</P>
     * @return externalIndice count of this node
     */
    public int getExIndiceCount()
    {
        return exIndiceCount;
    }

    /**
     * Flag for entries that extend a base table. getTableString does not read it; it asks the
     * entry's getIsAugmented() when choosing between AUGMENTS and INDEX.
     */
    boolean augmentedTable = false;

    /** sets the table entry as the extension of baseTable */
    public void setAugmentTable(boolean augment_table)
    {
        this.augmentedTable = augment_table;
    }

    public boolean getAugmentTable()
    {
        return augmentedTable;
    }

    /**
     * Entry that this entry augments; getTableString prints it with toString() inside the AUGMENTS
     * clause when writing form 1.
     */
    MibNode baseEntry;

    public MibNode getBaseEntry()
    {
        return baseEntry;
    }

    public void setBaseEntry(AgentMibNode b_entry)
        throws IllegalArgumentException
    {
        // Only entry nodes may have a base entry; the check runs before any field is changed, so a
        // rejected call leaves baseEntry and indexNames as they were.
        if (!isTableEntry())
        {
            throw new IllegalArgumentException
                ("Base Entry is allowed only for Entry nodes ");
        }
        baseEntry = b_entry;
        // The augmenting entry takes the base entry's index list by reference, so both entries
        // share one Vector and a later change to either list shows in both.
        indexNames = b_entry.indexNames;
    }

    /**
     * Returned by getIndexNode; this class only reads it and never assigns it.
     */
    AgentMibNode indexNode;
    /**
     * Public and handed out directly by getIndexNodeVector, so callers receive the same Vector the
     * node holds, not a copy.
     */
    public Vector indexNodeVector;

    public Vector getIndexNodeVector()
    {
        return indexNodeVector;
    }

    /** <P>This method converts the contents of this Mib node to a human readable form. 
     * The information about the Mib node along with all the agent commands that 
     * are to be performed when the agent receives a request for this node are 
     * appended to this string.</P>
     * <BR>Returns the string with all the information of this Mib node.
     */
    public String toTagString()
    {
        return super.toTagString() + "\n" + getAgentClauseString(this);
    }

    String longIndexNames;
    /**
     * Per-clause comment text kept with the node. Its node field is written in front of the node's
     * definition, and its other fields are read by getSubClauseComment. When it is null, reading
     * the node field throws NullPointerException, and the writer catches that and adds no text.
     */
    CommentClass comment;
    /**
     * Run-time instances of this node, expected to hold InstanceType objects. getFirstInstance,
     * currentInstance and nextInstance scan it in Vector order, so that order decides which
     * instance counts as first and which as next.
     */
    public Vector instances;

    /** <P>This method is used to get the first instance of this node.
     * If the node is 
     * a table then the the InstanceType of the first row of the table 
     * will be returned.If it is a Scalar the instance will be returned.
     * If there are no instances for this node then a null is returned.</P>
     * <BR>Returns the first InstanceType of this Mibnode.
     */
    public InstanceType getFirstInstance()
    {
        // A null syntax marks a node that is not a leaf, so it cannot hold an instance value.
        if (syntax == null)
        {
            utils_2.debugPrintMedium("Node "+ label +
                                                " not leafNode, can't get instance");
            return null;
        }
        if (instances == null)
        {
            utils_2.messageTrace("Node " + label + 
                                                 " doesn't have any instance");
            return null;
        }
        // An empty list returns null silently, while a missing list is traced first.
        if (instances.isEmpty())
        {
            return null;
        }
        // The element type is checked before the cast, so a stray object yields null instead of a
        // ClassCastException.
        if (! (instances.firstElement() instanceof InstanceType))
        {
            utils_2.messageTrace("Node " + label + 
                                                 " has wrong instance type");
            return null;
        }

        return (InstanceType) instances.firstElement();
    }

    /** <P>This method is used to get the current instance of this node.
     * If the node
     * is a table then the the row of the table pointed by the sub oid is 
     * returned.If it is a Scalar the instance corresponding to the sub oid , 
     * will be returned.If the node has no instances then a null is returned.</P>
     * @param subOid of the Objec Identifier of the instance,which needs to be 
     * retruned 
     * @returns the instance type corresponding to the subOid.
     * @throws MibException when no such instance is present.
     */
    public InstanceType currentInstance(int[] subOid)
        throws MibException
    {
        // With no instance list this returns null rather than throwing, so callers must handle
        // both a null result and a MibException.
        if (instances == null)
        {
            utils_2.messageTrace(" Instances are null");
            return null;
        }

        // Linear scan that returns the first instance whose OID matches subOid by
        // utils_2.OIDequals. With duplicate OIDs the earliest one in the Vector wins. Every
        // element is cast to InstanceType, so a foreign object in the list throws
        // ClassCastException here.
        for (Enumeration e = instances.elements();
             e.hasMoreElements(); )
        {
            InstanceType instance = (InstanceType) e.nextElement();
            if (utils_2.OIDequals(instance. getInstanceOID(), subOid))
            {
                return instance;
            }
        }
        utils_2.messageTrace("returning null instance type\n");
        // Reached only when no element matched. The message joins the node OID and subOid as
        // rendered by utils_2.arrayToString.
        throw new MibException("No such instance exists: " + 
                               utils_2.arrayToString(getOID()) + 
                               utils_2.arrayToString(subOid));
    }

    /** <P>This method is used to get the next instance of the passed instance of this
     * node.If there are no instances after the passed instance then a 
     * exception is thrown.</P>
     * @param subOid sub Object Identifier for the instance. 
     * @returns next instance type after the subOid instance.
     * @throws MibException when there is no next instance
     */
    public InstanceType nextInstance(int[] subOid)
        throws MibException
    {
        // As in currentInstance, a missing list gives null, while a missing match further down
        // throws.
        if (instances == null)
        {
            utils_2.messageTrace("This node: " + label +
                                                 "has no instances\n");
            return null;
        }
        // Finds the instance equal to subOid and returns the element stored right after it. For
        // instances [a, b, c], nextInstance(b) returns c. nextInstance(c) finds no successor,
        // keeps scanning, and ends in the exception below. The same happens for any subOid that is
        // not itself a stored instance, so this is not a search for the next larger OID.
        for (Enumeration e = instances.elements();
             e.hasMoreElements(); )
        {
            InstanceType instance = (InstanceType) e.nextElement();
            if (utils_2.OIDequals(instance. getInstanceOID(), subOid))
            {
                if (e.hasMoreElements())
                {
                    InstanceType nextInstance = 
                        (InstanceType) e.nextElement();
                    return nextInstance;
                }
            }
        }

        throw new MibException("No such instance exists: " + 
                               utils_2.arrayToString(getOID()) + 
                               utils_2.arrayToString(subOid));
    }

    /**
     * Convenience form that asks for agent clauses to be included in the output.
     */
    public static String getNodeFileString(MibNode node, int type)
    {
        return getNodeFileString(node, type, true);
    }

    /**
     * Shared static flag set by getTableString just before each column is rendered. It lets a
     * column pass the leaf test even though its parent entry has a rowName, and the leaf branch
     * clears it at once so the next call sees false. Being static, it is shared by every caller
     * and thread.
     */
    static boolean fromTable = false;
    /**
     * Holds the hasAgentClause choice of the latest getNodeFileString call, so the column calls
     * made from getTableString reuse the same setting.
     */
    private static boolean saveAgentClause;

    /**
     * Renders one node as MIB definition text. Type 1 writes the SMIv2 forms (MODULE-IDENTITY,
     * MAX-ACCESS, Counter32) and type 0 the SMIv1 forms (TRAP-TYPE, ACCESS, Counter). Tables go to
     * getTableString; nodes without syntax and leaves take the two branches below. Other type
     * values produce only the parts not tied to a type.
     */
    public static String getNodeFileString(MibNode node, int type, 
                                           boolean hasAgentClause)
    {
        // Stored statically before the table branch, because getTableString reads it back when it
        // recurses into the columns.
        saveAgentClause = hasAgentClause;
        String strAgentClause = null;
        // Agent clause text is gathered only for AgentMibNode instances; for a plain MibNode it
        // stays null and no agent lines are written.
        if (node instanceof AgentMibNode)
        {
            AgentMibNode agentNode = (AgentMibNode) node;
            if (saveAgentClause)
            {
                strAgentClause = getAgentClauseString(agentNode);
            }
        }

        StringBuffer nodeOidStr = new StringBuffer();
        // A node with a SEQUENCE type name is written, together with its entry and all columns, by
        // getTableString. Its result is returned without the trailing newline added at the end of
        // this method.
        if (node.tableSequence != null)
        {
            return getTableString(node, strAgentClause, type);
        }
        // Branch for nodes without syntax: module identity, notifications, groups, compliance,
        // capabilities, object identities and plain OBJECT IDENTIFIER nodes.
        if (node.syntax == null)
        {
            try
            {
                // The user's comment block for the node goes first. A null comment, or a plain
                // MibNode, is absorbed by the catches below instead of being tested up front.
                String comm_str = ((AgentMibNode) node).comment.node;
                if (comm_str != null)
                {
                    nodeOidStr.append(comm_str);
                }
            }
            catch (NullPointerException ex)
            {
            }
            catch (ClassCastException cce)
            {//Only AgentMibNode Nodes are supposed to have Comments !!
            }
            catch (Exception ex0)
            {
                utils_2.debugPrintMedium("exception in getting comment of node: "+
                                                     node+ "\n"+ ex0);
            }
            if (type == 1)
            {
                // Any macro type other than OBJECT-TYPE is written as its own macro. The chain
                // below handles seven names, and an unknown name still gets the ::= line written
                // after the chain.
                if (node.macroType != null && !node.macroType.trim().
                    equals("OBJECT-TYPE"))
                {
                    if (node.macroType.equals("MODULE-IDENTITY"))
                    {
                        nodeOidStr.append(node.label+"\t"+ 
                                          "MODULE-IDENTITY");
                        // checkAndAddQuotes adds double quotes only where they are missing, so
                        // text that was read with its quotes is not quoted twice.
                        nodeOidStr.append("\n\tLAST-UPDATED\t" + 
                                          checkAndAddQuotes(node.lastupdated));
                        nodeOidStr.append("\n\tORGANIZATION\t" + 
                                          checkAndAddQuotes(node.organization));
                        nodeOidStr.append("\n\tCONTACT-INFO\t" + 
                                          checkAndAddQuotes(node.contactinfo));
                        nodeOidStr.append("\n\tDESCRIPTION\n\t\t" + 
                                          checkAndAddQuotes(node.description));
                        // REVISION and its DESCRIPTION are each written only when present; the
                        // node keeps a single revision string and a single revision description.
                        if (node.revision != null)
                        {
                            nodeOidStr.append("\n\tREVISION\t" + 
                                              checkAndAddQuotes(node.revision));
                        }
                        if (node.revdescription != null)
                        {
                            nodeOidStr.append("\n\tDESCRIPTION\n\t\t" + 
                                      checkAndAddQuotes(node.revdescription));
                        }
                        nodeOidStr.append("\n");
                    }
                    else if (node.macroType.equals("NOTIFICATION-TYPE"))
                    {
                        nodeOidStr.append(node.label+"\t"+ 
                                          "NOTIFICATION-TYPE");
                        // OBJECTS is skipped when the name list is null or only whitespace.
                        if (node.objectNames != null && 
                            node.objectNames.trim().length() > 0)
                        {
                            nodeOidStr.append("\n\tOBJECTS\t{ "+ 
                                              node.objectNames+ " }");
                        }
                        nodeOidStr.append("\n\tSTATUS\t" + node.status);
                        nodeOidStr.append("\n\tDESCRIPTION\t" + 
                                          checkAndAddQuotes(node.description));
                        if (node.reference != null)
                        {
                            nodeOidStr.append("\n\tREFERENCE\t" + 
                                              checkAndAddQuotes(node.reference));
                        }
                        nodeOidStr.append("\n");
                    }
                    else if (node.macroType.equals("OBJECT-GROUP"))
                    {
                        nodeOidStr.append(node.label +
                                          "\t"+ "OBJECT-GROUP");
                        nodeOidStr.append("\n\tOBJECTS\t{ "+ node.
                                          objectNames+ " }");
                        nodeOidStr.append("\n\tSTATUS\t" + node.status);
                        nodeOidStr.append("\n\tDESCRIPTION\t" + 
                                          checkAndAddQuotes(node.description));
                        if (node.reference != null)
                        {
                            nodeOidStr.append("\n\tREFERENCE\t" + 
                                              checkAndAddQuotes(node.reference));
                        }
                        nodeOidStr.append("\n");
                    }
                    else if (node.macroType.equals("NOTIFICATION-GROUP"))
                    {
                        nodeOidStr.append(node.label + "\t" + 
                                          "NOTIFICATION-GROUP");
                        nodeOidStr.append("\n\tNOTIFICATIONS\t{ "+ 
                                          node.notificationsNames+ " }");
                        nodeOidStr.append("\n\tSTATUS\t" + node.status);
                        nodeOidStr.append("\n\tDESCRIPTION\t" + 
                                          checkAndAddQuotes(node.description));
                        if (node.reference != null)
                        {
                            nodeOidStr.append("\n\tREFERENCE\t" + 
                                              checkAndAddQuotes(node.reference));
                        }
                        nodeOidStr.append("\n");
                    }
                    else if (node.macroType.equals("MODULE-COMPLIANCE"))
                    {
                        nodeOidStr.append(node.label + "\t"+ 
                                          "MODULE-COMPLIANCE");
                        nodeOidStr.append("\n\tSTATUS\t" + node.status);
                        nodeOidStr.append("\n\tDESCRIPTION\t" + 
                                          checkAndAddQuotes(node.description));
                        if (node.reference != null)
                        {
                            nodeOidStr.append("\n\tREFERENCE\t" + 
                                              checkAndAddQuotes(node.reference));
                        }
                        // The compliance modules, with their groups and objects, come from
                        // getModuleComplianceString, which returns null for a missing or empty
                        // list.
                        String changeData = 
                            getModuleComplianceString(node.moduleCompliance);
                        if (changeData != null)
                        {
                            nodeOidStr.append(changeData);
                        }
                        nodeOidStr.append("\n");
                    }
                    else if (node.macroType.equals("AGENT-CAPABILITIES"))
                    {
                        nodeOidStr.append(node.label+ "\t"+ "AGENT-CAPABILITIES");
                        // PRODUCT-RELEASE is read through its getter. DESCRIPTION is optional
                        // here, whereas the macros above write it unconditionally.
                        nodeOidStr.append("\n\tPRODUCT-RELEASE \t "+ 
                                          checkAndAddQuotes(node.getProductrelease()));
                        nodeOidStr.append("\n\tSTATUS\t" + node.status);
                        if (node.description != null)
                        {
                            nodeOidStr.append("\n\tDESCRIPTION\t" + 
                                              checkAndAddQuotes(node.description));
                        }
                        if (node.reference != null)
                        {
                            nodeOidStr.append("\n\tREFERENCE\t" + 
                                              checkAndAddQuotes(node.reference));
                        }
                        // Supported modules and variations come from getAgentCapabilitiesString
                        // and are followed by a blank line when present.
                        String front = 
                            getAgentCapabilitiesString(node.agentCap);
                        if (front != null)
                        {
                            nodeOidStr.append(front+ "\n\n");
                        }
                        nodeOidStr.append("\n");
                    }
                    else if (node.macroType.equals("OBJECT-IDENTITY"))
                    {
                        nodeOidStr.append(node.label+"\t"+ 
                                          "OBJECT-IDENTITY");
                        nodeOidStr.append("\n\tSTATUS\t" + node.status);
                        nodeOidStr.append("\n\tDESCRIPTION\t");
                        nodeOidStr.append("\n\t\t"+  
                                          checkAndAddQuotes(node.description)+ "\n");
                        if (node.reference != null)
                        {
                            nodeOidStr.append("\n\tREFERENCE\t"+ 
                                              checkAndAddQuotes(node.reference));
                        }
                        // Among the macro types, only OBJECT-IDENTITY carries agent clause text,
                        // placed before the ::= line.
                        if (strAgentClause != null)
                        {
                            nodeOidStr.append("\n"+ strAgentClause+ 
                                              "\n\t");
                        }
                    }
                    // Parent-label fix-up used before every ::= line. When the parent's label is
                    // just Id followed by its numbered OID string, it is replaced by the
                    // grandparent's label, then Id, then the parent's subid. For a grandparent
                    // labelled enterprises and a parent with subid 42, the reference becomes
                    // enterprisesId42. The grandparent must exist whenever this rule fires.
                    String parseString = node.parent.label;
                    if (parseString.equals(new StringBuffer().
                           append("Id").append(node.parent.getNumberedOIDString()).
                                               toString()))
                    {
                        parseString = new StringBuffer().
                            append(node.parent.parent.label).
                            append("Id").append(node.parent.getSubid()).
                            toString();
                    }
                    // For a node with subid 3 under a parent labelled sys this appends "  ::=  {
                    // sys  3  }".
                    nodeOidStr.append("  ::=  {  "+ 
                               parseString+ "  "+ node.subid+ "  }\n");
                }//else part-object identifier
                else if (node.rowName == null)
                {
                    // Plain identifier in form 1, reached with no macro type or OBJECT-TYPE and no
                    // rowName. Its own label gets the same Id fix-up, built from its parent's
                    // label and its own subid.
                    String nodeLabel = node.label; 
                    if (nodeLabel.equals(new StringBuffer().append("Id").
                                 append(node.getNumberedOIDString()).toString()))
                    {
                        nodeLabel = new StringBuffer().append(node.parent.label).
                            append("Id").append(node.getSubid()).toString();
                    }
                    nodeOidStr.append(nodeLabel +"\t"+ 
                                      "OBJECT IDENTIFIER");
                    if (strAgentClause != null)
                    {
                        nodeOidStr.append("\n"+ strAgentClause+ 
                                          "\n\t");
                    }
                    String parseString = node.parent.label;
                    if (parseString.equals(new StringBuffer().
                           append("Id").append(node.parent.getNumberedOIDString()).
                                               toString()))
                    {
                        parseString = new StringBuffer().
                            append(node.parent.parent.label).
                            append("Id").append(node.parent.getSubid()).
                            toString();
                    }
                    nodeOidStr.append("  ::=  {  "+ parseString+ 
                                      "  "+ node.subid+ 
                                      "  }\n");
                }
            }//type 1 mibLoader
            else if (type == 0)
            {
                // Form 0 writes only MODULE-IDENTITY and NOTIFICATION-TYPE macros. Any other macro
                // type, OBJECT-TYPE included, adds nothing beyond the comment block; a plain
                // identifier needs a null macro type here.
                if (node.macroType != null)
                {
                    if (node.macroType.equals("MODULE-IDENTITY"))
                    {
                        // The module identity is written as a plain OBJECT IDENTIFIER, and its
                        // identity clauses follow it as ASN.1 comment lines.
                        nodeOidStr.append(node.label+"\t"+ 
                                          "OBJECT IDENTIFIER"+ "\t");
                        String parseString = node.parent.label;
                        if (parseString.equals(new StringBuffer().
                                   append("Id").
                                     append(node.parent.
                                         getNumberedOIDString()).toString()))
                        {
                            parseString = new StringBuffer().
                                append(node.parent.parent.label).
                                append("Id").
                                   append(node.parent.getSubid()).toString();
                        }
                        nodeOidStr.append("  ::=  {  "+ parseString+ 
                                          "  "+ node.subid+ "  }\n");
                        nodeOidStr.append("-- MODULE-IDENTITY\n");
                        // replaceNewLine puts "-- " after every newline so multi-line text stays
                        // inside the comment. A null field makes the StringBuffer constructor
                        // throw NullPointerException.
                        String lastupdate = replaceNewLine(node.lastupdated);
                        nodeOidStr.append("-- LAST-UPDATED\n-- "+ 
                                          lastupdate+ "\n");
                        String organization = replaceNewLine(node.organization);
                        nodeOidStr.append("-- ORGANIZATION\n-- "+ 
                                          organization+ "\n");
                        String contactinfo = replaceNewLine(node.contactinfo);
                        nodeOidStr.append("-- CONTACT-INFO\n-- "+ 
                                          contactinfo+ "\n");
                        String description = replaceNewLine(node.description);
                        nodeOidStr.append("-- DESCRIPTION\n-- "+ 
                                          description+ "\n");
                        if (node.revision != null)
                        {
                            String revision = replaceNewLine(node.revision);
                            nodeOidStr.append("-- REVISION\n-- "+ 
                                              revision+ "\n");
                        }
                        if (node.revdescription != null)
                        {
                            String revdescription = replaceNewLine(node.revdescription);
                            nodeOidStr.append("-- DESCRIPTION\n-- "+ 
                                              revdescription+ "\n");
                        }
                        nodeOidStr.append("\n");
                    }
                    else if (node.macroType.equals("NOTIFICATION-TYPE"))
                    {
                        // Notifications become TRAP-TYPE, with the parent label as ENTERPRISE and
                        // the bare subid as the trap number; STATUS is kept only as a comment.
                        nodeOidStr.append(node.label+"\t"+"TRAP-TYPE\n\t");
                        String parseString = node.parent.label;
                        if (parseString.equals(new StringBuffer().
                              append("Id").append(node.parent.
                              getNumberedOIDString()).toString()))
                        {
                            parseString = new StringBuffer().
                                append(node.parent.parent.label).
                                append("Id").append(node.parent.getSubid()).
                                toString();
                        }
                        nodeOidStr.append("ENTERPRISE\t"+ parseString);
                        if (node.objectNames != null)
                        {
                            nodeOidStr.append("\n\tVARIABLES\t{ "+ 
                                              node.objectNames+ 
                                              " }");
                        }
                        nodeOidStr.append("\n-- STATUS\t" + node.status);
                        nodeOidStr.append("\n\tDESCRIPTION\n\t"+
                                   checkAndAddQuotes(node.description));
                        if (node.reference != null)
                        {
                            nodeOidStr.append("\n\tREFERENCE\t" + 
                                              checkAndAddQuotes(node.reference));
                        }
                        // A subid of 5 gives "  ::=  5", with no braces, unlike the other
                        // definitions.
                        nodeOidStr.append("\n  ::=  "+ node.subid);
                        nodeOidStr.append("\n");
                    }
                }//else part - object identifier
                else if (node.rowName == null) 
                {
                    // Unlike form 1, the node's own label is written unchanged here, without the
                    // Id fix-up; only the parent reference gets it.
                    nodeOidStr.append(node.label + "\t"+ 
                                      "OBJECT IDENTIFIER");
                    if (strAgentClause != null)
                    {
                        nodeOidStr.append("\n"+ strAgentClause+ 
                                          "\n\t");
                    }
                    String parseString = node.parent.label;
                    if (parseString.equals(new StringBuffer().
                               append("Id").append(node.parent.
                                     getNumberedOIDString()).toString()))
                    {
                        parseString = new StringBuffer().
                             append(node.parent.parent.label).
                                 append("Id").append(node.parent.getSubid()).
                                     toString();
                    }
                    nodeOidStr.append("  ::=  {  "+ parseString+ 
                                      "  "+ node.subid+ 
                                      "  }\n");                 
                }
            }//type 0
        }//normal nodes
        else if (node.syntax != null && //leaf
                 (node.parent.rowName == null || fromTable)) //children nodes
        {
            // Leaf branch, entered for leaves whose parent is not a row, or for columns sent here
            // by getTableString. fromTable is cleared first so it covers this one call only. A
            // column reached in any other way matches no branch and yields only the final newline.
            fromTable = false;
            try
            {
                // Same comment-block handling as the non-leaf branch: a missing comment or a plain
                // MibNode writes nothing.
                String comm_str = ((AgentMibNode) node).comment.node;
                if (comm_str != null)
                {
                    nodeOidStr.append(comm_str);
                }
            }
            catch (NullPointerException ex)
            {
            }
            catch (ClassCastException cce)
            {//Only AgentMibNode Nodes are supposed to have Comments !!
            }
            catch (Exception ex0)
            {
                utils_2.debugPrintMedium("exception in getting comment of node: "+
                                                     node+ "\n"+ ex0);
            }
          
            nodeOidStr.append(node.label +"\t"+ "OBJECT-TYPE ");
            // Each clause is followed either by the node's stored comment for that clause and a
            // tab, or by a newline and a tab when there is none. getSubClauseComment returns null
            // for plain MibNode objects.
            String objTypeComment = getSubClauseComment("objType", node);
            if (objTypeComment != null)
            {
                nodeOidStr.append(objTypeComment+ "\t");
            }
            else
            {
                nodeOidStr.append("\n\t");
            }
            // A dot in the syntax name marks a range or size constraint, which checkAndAddDots
            // normalises. Alternatives separated by | are normalised one at a time and then
            // rejoined.
            String parseSyntax = node.syntax.name;
            int p_in = parseSyntax.indexOf('.');
            if (p_in != -1)
            {
                String str = parseSyntax;
                int i_in = parseSyntax.indexOf("|");
                if (i_in != - 1)
                {
                    // Trace: "INTEGER (0.10 | 20.30)" splits into "INTEGER (0.10 " and " 20.30)".
                    // Each single dot is doubled and the pieces are trimmed, giving "INTEGER
                    // (0..10" and "20..30)". They are rejoined as "INTEGER (0..10|20..30)".
                    StringTokenizer strTok = new StringTokenizer(parseSyntax,
                                                                 "|", false);
                    StringBuffer bufTok = new StringBuffer();
                    while (strTok.hasMoreTokens())
                    {
                        String s = strTok.nextToken();
                        String ts = checkAndAddDots(s);
                        bufTok.append(ts);
                        if (strTok.hasMoreTokens())
                        {
                            bufTok.append("|");
                        }
                    }
                    str = bufTok.toString();
                }
                else
                {
                    str = checkAndAddDots(parseSyntax);              
                }
                nodeOidStr.append("SYNTAX\t"+ str+ " ");
            }//there is a dot in syntax
            else 
            {
                // Without dots, a { marks an enumerated syntax, which getEnumSyntax expands to one
                // label( value ) line per enumeration.
                int innerIndex = parseSyntax.indexOf("{");
                if (innerIndex != -1) 
                {
                    String enumValues = getEnumSyntax(node.syntax);  
                    nodeOidStr.append("SYNTAX\t"+ enumValues+ " ");
                }
                else if (type == 0)
                {
                    // Form 0 maps Counter32 and Counter64 to Counter and Gauge32 to Gauge. Form 1
                    // maps the other way, Counter to Counter32 and Gauge to Gauge32. Other names
                    // pass through unchanged.
                    if ((node.syntax.name.equals("Counter32") || 
                         node.syntax.name.equals("Counter64")))
                    {
                        nodeOidStr.append("SYNTAX\tCounter ");
                    }
                    else if (node.syntax.name.equals("Gauge32"))
                    {
                        nodeOidStr.append("SYNTAX\tGauge ");
                    }
                    else
                    {
                        nodeOidStr.append("SYNTAX\t"+ node.syntax.name+
                                          " ");
                    }
                }
                else if (type == 1)
                {
                    if (node.syntax.name.equals("Counter"))
                    {
                        nodeOidStr.append("SYNTAX\tCounter32 ");
                    }
                    else if (node.syntax.name.equals("Gauge"))
                    {
                        nodeOidStr.append("SYNTAX\tGauge32 ");
                    }
                    else
                    {
                        nodeOidStr.append("SYNTAX\t"+ node.syntax.name+
                                          " ");
                    }
                }
            }
            String syntaxComment = getSubClauseComment("syntax", node);
            if (syntaxComment != null)
            {
                nodeOidStr.append(syntaxComment+ "\t");
            }
            else
            {
                nodeOidStr.append("\n\t");
            }
            if (node.units != null)
            {
                // Form 0 has no UNITS clause, so the units are kept as a comment line.
                if (type == 0)
                {
                    nodeOidStr.append("--UNITS\t"+ checkAndAddQuotes(node.units));
                }
                else
                {
                    nodeOidStr.append("UNITS\t"+ checkAndAddQuotes(node.units));
                }
            }
            String unitsComment = getSubClauseComment("units", node);
            if (unitsComment != null)
            {
                nodeOidStr.append(unitsComment+ "\t");
            }
            else
            {
                nodeOidStr.append("\n\t");
            }
            // printAccess supplies the access text. Form 0 has no read-create, so that value is
            // written as read-write; form 1 prints the value as is under MAX-ACCESS.
            String nodeAccess = node.printAccess();
            if (type == 0)
            {
                String keyword = "ACCESS";
                if (!(nodeAccess.equals("read-create")))
                {
                    nodeOidStr.append(keyword+ "\t"+ nodeAccess+ " ");
                }
                else
                {
                    nodeOidStr.append(keyword+ "\t"+ "read-write\n"+ 
                                      " ");
                }
            }
            else if (type == 1)
            {
                String keyword = "MAX-ACCESS";
                nodeOidStr.append(keyword+ "\t"+   
                                  nodeAccess+ " ");
            }
            String accessComment = getSubClauseComment("access", node);
            if (accessComment != null)
            {
                nodeOidStr.append(accessComment+ "\t");
            }
            else
            {
                nodeOidStr.append("\n\t");
            }//Access clause printing ends
            if (type == 0)
            {
                // Status is translated between the forms. Form 0 writes current as mandatory and
                // needs a non-null status. Form 1 writes mandatory as current, and also writes
                // current when the status is null.
                if (!node.status.equals("current"))
                {
                    nodeOidStr.append("STATUS\t"+ node.status+ 
                                      "\n ");
                }
                else
                {
                    nodeOidStr.append("STATUS\tmandatory\n ");
                }
            }
            else if (type == 1)
            {
                if (node.status == null)
                {
                    nodeOidStr.append("STATUS\t current\n");
                }
                else if (!node.status.equals("mandatory"))
                {
                    nodeOidStr.append("STATUS\t"+ node.status+ 
                                      "\n ");
                }
                else
                {
                    nodeOidStr.append("STATUS\tcurrent\n ");
                }
            }
            String statusComment = getSubClauseComment("status", node);
            if (statusComment != null)
            {
                nodeOidStr.append(statusComment+ "\t");
            }
            else
            {
                nodeOidStr.append("\n\t");
            }
            // DESCRIPTION and REFERENCE are optional for leaves, and their clause comments are
            // looked up only when the clause itself is written.
            if (node.description != null)
            {
                nodeOidStr.append("\n\tDESCRIPTION\n\t\t" + 
                          checkAndAddQuotes(node.description));
                String descriptionComment = getSubClauseComment("description", node);
                if (descriptionComment != null)
                {
                    nodeOidStr.append("\n"+ descriptionComment+ 
                                      "\t");
                }
                else
                {
                    nodeOidStr.append("\n\t");
                }
            }//ends printing of description
            if (node.reference != null)
            {
                nodeOidStr.append("\n\tREFERENCE\n\t\t" + 
                          checkAndAddQuotes(node.reference));
                String referenceComment = getSubClauseComment("reference", node);
                if (referenceComment != null)
                {
                    nodeOidStr.append("\n"+ referenceComment+ 
                                      "\t");
                }
                else
                {
                    nodeOidStr.append("\n\t");
                }
            }
            if (node.defval != null)
            {
                String defComment = null;
                // checkAndAddBraces wraps the default in braces, so 5 becomes {5}. A blank default
                // returns null and no DEFVAL clause is written at all.
                String tempComment = checkAndAddBraces(node.defval);
                if (tempComment != null)
                {
                    nodeOidStr.append("\n\tDEFVAL\t"+ tempComment);
                    defComment = getSubClauseComment ("defval", node);
                    if (defComment != null)
                    {
                        nodeOidStr.append(" "+ defComment+ "\t");
                    }
                    else
                    {
                        nodeOidStr.append("\n\t");
                    }
                }
            }
            // Agent clause text sits between the last standard clause and the ::= line.
            if (strAgentClause != null)
            {
                nodeOidStr.append("\n"+ strAgentClause);
            }
            // Same Id fix-up as in the non-leaf branches.
            String parseTableNode = node.parent.label;
            if (parseTableNode.equals(new StringBuffer().append("Id").
                              append(node.parent.getNumberedOIDString()).toString()))
            {
                parseTableNode = new StringBuffer().append(node.parent.parent.label).
                    append("Id").append(node.parent.getSubid()).toString();
            }
            nodeOidStr.append("\n\t::=  {  "+ parseTableNode+ "  "+ 
                              node.subid+ "  }\n");              
        }//normal node
        // Non-table paths end with one newline, even when no branch wrote anything.
        return nodeOidStr.toString()+ "\n";
    }

    /**
     * Inserts "-- " after each newline. The loop reads the growing buffer, so it also visits the
     * inserted characters and passes over them because they are not newlines. For example, "a\nb"
     * becomes "a\n-- b".
     */
    private static String replaceNewLine(String str)
    {
        StringBuffer strBuf = new StringBuffer(str);
        for (int i = 0; i < strBuf.length(); i++)
        {
            if (strBuf.charAt(i) == '\n')
            {
                strBuf.insert(i + 1, '-');
                strBuf.insert(i + 2, '-');
                strBuf.insert(i + 3, ' ');
            }
        }
        return strBuf.toString();
    }

    /**
     * Renders each MibModuleCompliance as a MODULE block with its MANDATORY-GROUPS, GROUP and
     * OBJECT refinements. It returns null for a null or empty list so the caller writes nothing.
     */
    private static String getModuleComplianceString(Vector moduleInfo)
    {
        if (moduleInfo == null || moduleInfo.size() == 0)
        {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < moduleInfo.size(); i++)
        {
            MibModuleCompliance mdc = (MibModuleCompliance) moduleInfo.elementAt(i);
            sb.append("\n\n\tMODULE \t");
            if (mdc.module == null)
            {
                // A null module name stands for the module being written and is shown as a
                // comment.
                sb.append("\t -- this Module");
            }
            else
            {
                sb.append(mdc.module);
            }
            sb.append("\n");
            if (mdc.mandatoryGroups != null)
            {
                // Mandatory groups are wrapped in braces if needed; blank text drops the clause,
                // because checkAndAddBraces returns null.
                String mandGroup = checkAndAddBraces(mdc.mandatoryGroups);
                if (mandGroup != null)
                {            
                    sb.append("\n\t\tMANDATORY-GROUPS\t"); 
                    sb.append(mandGroup);  
                    sb.append("\n\n");
                }
            }
            // group and groupDescription are parallel: description j belongs to group j.
            // groupDescription must therefore have at least as many elements as group, holding
            // null for groups without a description.
            Vector groups = mdc.group;
            if (groups != null && groups.size() > 0)
            {
                for (int j = 0; j < groups.size(); j++)
                  {
                    sb.append("\t\tGROUP\t");  
                    sb.append(groups.elementAt(j).toString());
                    sb.append(" \n"); 
                    Object grpDes = mdc.groupDescription.elementAt(j);
                    if (grpDes != null)
                    {
                        sb.append("\t\t\tDESCRIPTION\n"); 
                        sb.append("\t\t\t\t"); 
                        sb.append(checkAndAddQuotes(grpDes.toString()));
                        sb.append("\n");
                    }
                    sb.append("\n"); 
                }
            }
            Vector objects = mdc.object;
            if (objects != null && objects.size() > 0)
            {
                for (int k = 0; k < objects.size(); k++)
                {
                    sb.append("\n\n\t\tOBJECT\t"); 
                    sb.append(objects.elementAt(k));
                    sb.append(" \n"); 
                    // The refinement vectors objectSyntax, objectWriteSyntax, objectAccess and
                    // objectDescription run parallel to object and may be shorter. Each is read at
                    // index k only when its size exceeds k, and null or blank entries are skipped.
                    Vector syntax = mdc.objectSyntax;
                    if (syntax != null && syntax.size() > k)
                    {
                        Object obSyn = syntax.elementAt(k);
                        if (obSyn != null)
                        {
                            String str = obSyn.toString();
                            if (str.trim().length() > 0)
                            {
                                sb.append("\t\t\tSYNTAX\t"); 
                                sb.append(str);
                                sb.append(" \n");
                            }
                        }
                    }
                    syntax = mdc.objectWriteSyntax;
                    if (syntax != null && syntax.size() > k)
                    {
                        Object obSyn = syntax.elementAt(k);
                        if (obSyn != null)
                        {
                            String str = obSyn.toString();
                            if (str.trim().length() > 0)
                            {
                                sb.append("\t\t\tWRITE-SYNATX\t"); 
                                sb.append(str);
                                sb.append(" \n"); 
                            }
                        }
                    }
                    syntax = mdc.objectAccess;
                    if ( syntax != null && syntax.size() > k)
                    {
                        Object obAcc = syntax.elementAt(k);
                        if (obAcc != null)
                        {
                            String str = obAcc.toString();
                            try
                            {
                                // The minimum access is stored as the text of an int code. The
                                // value 777 writes no MIN-ACCESS line, other codes are mapped by
                                // getAccessString, and non-numeric text is logged and skipped.
                                int access = Integer.parseInt(str);
                                
                                if (access != 777)
                                {
                                    sb.append("\t\t\tMIN-ACCESS\t");
                                    String strAc = null;
                                    strAc = getAccessString(Integer.parseInt(obAcc.toString()));
                                    sb.append(strAc);
                                    sb.append(" \n");
                                }
                            }
                            catch (NumberFormatException nfe)
                            {
                                utils_2.debugPrintLow("Problem while saving the ACCESS clause");
                            }
                        }
                    }
                    syntax = mdc.objectDescription;
                    if (syntax != null && syntax.size() > k)
                    {
                        if (syntax.elementAt(k) != null)
                        {
                            sb.append("\t\t\tDESCRIPTION\n"); 
                            sb.append("\t\t\t\t"); 
                            sb.append(checkAndAddQuotes(syntax.elementAt(k).toString()));
                            sb.append(""); 
                            sb.append(" \n");
                        }
                    }
                    sb.append(" \n");
                }
            }
            // Each module block ends with a space and a newline, separating it from the next
            // module.
            sb.append(" \n");
        }
        return sb.toString();
   }
    
    /**
     * Renders each AgentCapabilitiesModule as SUPPORTS, then INCLUDES, then one VARIATION block
     * per variation. A null or empty input returns null so the caller writes nothing.
     */
    private static String getAgentCapabilitiesString(Vector moduleInfo)
    {
        if (moduleInfo == null || moduleInfo.size() == 0)
        {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < moduleInfo.size(); i++)
        {
            AgentCapabilitiesModule mdc = (AgentCapabilitiesModule) moduleInfo.elementAt(i);
            sb.append("\n\n");
            // SUPPORTS and INCLUDES are each written only when present; INCLUDES also gets braces
            // where missing.
            if (mdc.supports != null)
            {
                sb.append("\tSUPPORTS \t"); 
                sb.append(mdc.supports);
                sb.append("\n"); 
            }
            if (mdc.includes != null)
            {
                String includesValues = checkAndAddBraces(mdc.includes);
                if (includesValues != null)
                {            
                    sb.append("\t\tINCLUDES\t"); 
                    sb.append(includesValues);
                    sb.append("\n");
                }
            }
            Vector vary = mdc.variation;
            if (vary != null && vary.size() > 0)
            {
                for (int j = 0; j < vary.size(); j++)
                {
                    sb.append("\t\tVARIATION \t"); 
                    sb.append(vary.elementAt(j));
                    sb.append("\n"); 
                    // acSyntax, acWriteSyntax, acAccess, creationRequires, acDefval and
                    // variationDescription run parallel to variation. Each is read at index j only
                    // when it is long enough, and null entries are skipped.
                    Vector acSyntax = mdc.acSyntax;
                    if (acSyntax != null && acSyntax.size() > 0 && acSyntax.size() > j)
                    {
                        if (acSyntax.elementAt(j) != null)
                        {                        
                            String str = acSyntax.elementAt(j).toString();      
                            if (str.trim().length() > 0)
                            {
                                sb.append("\t\t\tSYNTAX \t");  
                                sb.append(str);
                                sb.append("\n");
                            }
                        }
                    }
                    acSyntax = mdc.acWriteSyntax;
                    if (acSyntax != null && acSyntax.size() > 0 && acSyntax.size() > j)
                    {
                        if (acSyntax.elementAt(j) != null)
                        {                        
                            String str = acSyntax.elementAt(j).toString();      
                            if (str.trim().length() > 0)
                            {
                                sb.append("\t\t\tWRITE-SYNTAX \t");  
                                sb.append(str);
                                sb.append("\n");
                            }
                        }
                    }
                    acSyntax = mdc.acAccess;
                    if (acSyntax != null && acSyntax.size() > 0 && acSyntax.size() > j)
                    {
                        if (acSyntax.elementAt(j) != null)
                        {                        
                            String str = acSyntax.elementAt(j).toString();      
                            try
                            {
                                // As in compliance objects, 777 writes no ACCESS line, other codes
                                // go through getAccessString, and non-numeric text is logged and
                                // dropped.
                                int access = Integer.parseInt(str);
                                if (access != 777)
                                {
                                    sb.append("\t\t\tACCESS\t");
                                    String strAc = null;
                                    strAc = getAccessString(Integer.parseInt(acSyntax.elementAt(j).toString()));
                                    sb.append(strAc);
                                    sb.append(" \n");
                                }
                            }
                            catch (NumberFormatException nfe)
                            {
                                utils_2.debugPrintLow("Problem in saving ACCESS clause");
                            }
                        }
                    }
                    acSyntax = mdc.creationRequires;
                    if (acSyntax != null && acSyntax.size() > 0 && acSyntax.size() > j)
                    {
                        if (acSyntax.elementAt(j) != null)
                        {                        
                            String str = acSyntax.elementAt(j).toString();      
                            if (str.trim().length() > 0)
                            {
                                // CREATION-REQUIRES and DEFVAL values are wrapped in braces where
                                // they lack them, so "a b" becomes {a b}.
                                String strCreReq = checkAndAddBraces(str);
                                if (strCreReq != null)
                                {            
                                    sb.append("\t\t\tCREATION-REQUIRES \t");  
                                    sb.append(strCreReq);
                                    sb.append("\n");
                                }
                            }
                        }
                    }
                    acSyntax = mdc.acDefval;
                    if (acSyntax != null && acSyntax.size() > 0 && acSyntax.size() > j)
                    {
                        if (acSyntax.elementAt(j) != null)
                        {                        
                            String str = acSyntax.elementAt(j).toString();      
                            if (str.trim().length() > 0)
                            {
                                String strCreReq = checkAndAddBraces(str);
                                if (strCreReq != null)
                                {                    
                                    sb.append("\t\t\tDEFVAL \t");  
                                    sb.append(strCreReq);
                                    sb.append("\n");
                                }
                            }
                        }
                    }                    
                    acSyntax = mdc.variationDescription;
                    if (acSyntax != null && acSyntax.size() > 0 && acSyntax.size() > j)
                    {
                        if (acSyntax.elementAt(j) != null)
                        {                        
                            sb.append("\t\t\tDESCRIPTION \n");  
                            sb.append("\t\t\t\t"); 
                            sb.append(checkAndAddQuotes(acSyntax.elementAt(j).toString()));              
                            sb.append("\"");              
                            sb.append("\n");
                        }
                    }
                    sb.append("\n");
                }
            }
        }
        return sb.toString();
   }

    /**
     * Writes the table object, then its entry (the first child), then the SEQUENCE type listing
     * each column, then each column in full. The table must have an entry child with at least one
     * column, and the entry must have at least one index name.
     */
    private static String getTableString(MibNode tempNode, String strAgentClause, 
                                         int type)
    {
        StringBuffer tableStr = new StringBuffer();
        try
        {
            // Same comment-block handling as in getNodeFileString, applied to the table node.
            String comm_str = ((AgentMibNode) tempNode).comment.node;
            if (comm_str != null)
            {
                tableStr.append(comm_str);
            }
        }
        catch (NullPointerException ex)
        {
        }
        catch (ClassCastException cce)
        {//Only AgentMibNode Nodes are supposed to have Comments !!
        }
        catch (Exception ex0)
        {
            utils_2.debugPrintMedium("exception in getting comment of tableNode: "+ 
                                                 tempNode+ "\n"+ ex0);
        }
        tableStr.append("\n"+ tempNode.label +"\t"+ "OBJECT-TYPE\n");
        tableStr.append("\tSYNTAX\tSEQUENCE  OF  "+ tempNode.
                         tableSequence+ "\n");
        String keyword = "ACCESS";
        if (type == 1) //mibLoader
        {
            keyword = "MAX-ACCESS";
        }//enf of mibLoader Printing
        // Table and entry are written as not-accessible, under ACCESS in form 0 and under
        // MAX-ACCESS in form 1.
        tableStr.append("\t"+ keyword+ "\t"+ "not-accessible"+ "\n");
        if (type == 0)
        {
            // Same status translation as for leaves, except that any type other than 0 takes the
            // form-1 rule; the status must not be null.
            if (!tempNode.status.equals("current"))
            {
                tableStr.append("STATUS\t"+ tempNode.status+ "\n "); 
            }
            else
            {
                tableStr.append("STATUS\tmandatory"+ "\n "); 
                }
        }
        else
        {
            if (!tempNode.status.equals("mandatory"))
            {
                tableStr.append("\tSTATUS\t"+ tempNode.status+ "\n ");
            }
            else
            {
                tableStr.append("\tSTATUS\tcurrent"+ "\n ");
            }
        }
        // A description or reference of two characters or fewer, such as an empty quoted pair, is
        // left out. The text is written as stored, without checkAndAddQuotes.
        if (tempNode.description != null && tempNode.description.length() > 2)
        {
            tableStr.append("\tDESCRIPTION\n\t\t"+ tempNode.description+ "\n");
        }
        if (tempNode.reference != null && tempNode.reference.length() > 2)
        {
            tableStr.append("\tREFERENCE\n\t\t"+ tempNode.reference+ "\n");
        }
        // Agent text of a single character or less is skipped.
        if (strAgentClause != null && strAgentClause.length() > 1)
        {
            tableStr.append(strAgentClause+ "\n");
        }
        String parseStrTab = tempNode.parent.label;
        if (parseStrTab.equals(new StringBuffer().
                 append("Id").append(tempNode.parent.getNumberedOIDString()).toString()))
        {
            parseStrTab = new StringBuffer().append(tempNode.parent.parent.label).
                append("Id").append(tempNode.parent.getSubid()).toString();
        }
        tableStr.append("\t::=  { "+ parseStrTab+ "  "+ tempNode.subid+ 
                        " }\n");
        // The first child is taken as the entry, and its SYNTAX is the table's SEQUENCE type name.
        MibNode tempChild = (MibNode) tempNode.childList.elementAt(0);
        tableStr.append("\n"+ tempChild.label+ "\t"+ "OBJECT-TYPE\n");
        tableStr.append("\tSYNTAX\t"+ tempNode.tableSequence+ "\n");
        tableStr.append("\t"+ keyword+ "\t"+ "not-accessible"+ "\n");
        if (type == 0)
        {
            if (!tempChild.status.equals("current"))
            {
                tableStr.append("\tSTATUS\t"+ tempChild.status+ "\n ");
            }
            else
            {
               tableStr.append("\tSTATUS\tmandatory"+ "\n ");
            }
        }
        else
        {
            if (!tempChild.status.equals("mandatory"))
            {
               tableStr.append("\tSTATUS\t"+ tempChild.status+ "\n ");
            }
            else
            {
               tableStr.append("\tSTATUS\tcurrent"+ "\n ");
            }
        }
        if (tempChild.description != null)
        {
            tableStr.append("\tDESCRIPTION\n\t\t"+ 
                      checkAndAddQuotes(tempChild.description)+ "\n");
        }
        if (tempChild.reference != null)
        {
            tableStr.append("\tREFERENCE\n\t\t"+ 
                      checkAndAddQuotes(tempChild.reference)+ "\n"); 
        }
        // Index names are joined with ", ". For [ifIndex, ifType] the loop writes "ifIndex, " and
        // the last name is appended after it, giving "ifIndex, ifType". An empty list makes
        // elementAt(0) throw.
        StringBuffer tempInNames = new StringBuffer();
        utils_2.print(tempChild+ ",");
        utils_2.print(tempChild.indexNames+ ","); 
        int i = 0;
        for (; i < tempChild.indexNames.size() - 1; ++i)
        {
            tempInNames.append(tempChild.indexNames.elementAt(i)+ ", ");
        }
        tempInNames.append(tempChild.indexNames.elementAt(i));
        // In form 1 an augmented entry writes AUGMENTS with its base entry; the cast requires the
        // entry to be an AgentMibNode. Form 0 writes INDEX in every case.
        if (tempChild.getIsAugmented() && type == 1) //mibLoader
        {
            tableStr.append("\tAUGMENTS\t{  "+ ((AgentMibNode) tempChild).
                            baseEntry.toString()+ "  }\n"); 
        }
        else
        {
            tableStr.append("\tINDEX\t{  "+ tempInNames.toString()+ 
                            "  }\n");
        }
        tableStr.append("\t::=  { "+ tempNode.label+ " "+ 
                        tempChild.subid+ " }\n");
        // The SEQUENCE type named by the table is defined next, one column per line.
        tableStr.append("\n"+ tempNode.tableSequence+ 
                        "  ::=  SEQUENCE {\n");
        MibNode childNode = null;
        // Every column but the last is listed with a trailing comma; the last is written after the
        // loop without one. Only the first whitespace-separated token of a syntax name is kept, so
        // OCTET and OBJECT are expanded back to their two-word types. For example, "OCTET STRING
        // (SIZE(0..8))" gives OCTET STRING.
        for (i = 0; i < tempChild.childList.size() - 1; ++i)
        {
            childNode = (MibNode) tempChild.childList.elementAt(i);
            tableStr.append("\t"+ childNode.
                            label+ "  ");
            String strSyntax = null;
            if (childNode.syntax != null && childNode.syntax.name != null)
            {         
                StringTokenizer token = new StringTokenizer(childNode.
                                                            syntax.
                                                            name);
                strSyntax = token.nextToken().trim();
            }
            else
            {  
                strSyntax = "INVALIDSYNTAX";
                utils_2.messageTrace("Invalid Syntax Name at "+
                                                     childNode.label);
            }
            if (strSyntax.equals("OCTET"))
            {
               strSyntax = "OCTET STRING";
            }
            else if (strSyntax.equals("OBJECT"))
            {
                 strSyntax = "OBJECT IDENTIFIER";
            }
            // Same Counter and Gauge renaming as for leaf SYNTAX clauses.
            if (type == 0)
            {
                if (strSyntax.equals("Counter32") || strSyntax.equals("Counter64"))
                {
                    strSyntax = "Counter";
                }
                else if (strSyntax.equals("Gauge32"))
                {
                    strSyntax = "Gauge";
                }
            }
            else if (type == 1) //mibLoader
            {
                if (strSyntax.equals("Counter"))
                {
                    strSyntax = "Counter32";
                }
                else if (strSyntax.equals("Gauge"))
                {
                    strSyntax = "Gauge32";
                }
            }
            tableStr.append(strSyntax+ ",\n");
        }
        // The last column is handled the same way. A syntax name with no tokens makes nextToken
        // throw, which is reported as AgentRuntimeException naming the node.
        MibNode childNodeTemp = (MibNode) tempChild.childList.elementAt(i);
        String syntaxTemp = null;
        try
        {
            if (childNodeTemp.syntax != null && childNodeTemp.syntax.name != null)
            {         
                StringTokenizer token = new StringTokenizer(childNodeTemp.
                                                            syntax.
                                                            name);
                syntaxTemp = token.nextToken().trim();
            }
            else 
            {  
                syntaxTemp = "INVALIDSYNTAX";
                utils_2.messageTrace("Invalid Syntax Name at "+ 
                                                     childNodeTemp.label);
            }
            if (syntaxTemp.equals("OCTET"))
            {
                syntaxTemp = "OCTET STRING";
            }
            else if (syntaxTemp.equals("OBJECT"))
            {
                syntaxTemp = "OBJECT IDENTIFIER";
            }
        }
        catch (Exception ex)
        {
            throw new AgentRuntimeException("Node "+ childNodeTemp+ 
                                                " has null syntax\n");
        }
        tableStr.append("\t"+ childNodeTemp.label+ "  "+ syntaxTemp+ 
                        "\n");
        tableStr.append("\t}\n"); 
        // Each column is then written through getNodeFileString. fromTable is set just before each
        // call so the column passes the leaf test despite its parent being a row, and the saved
        // agent-clause setting is passed on.
        for (int pl = 0;pl < tempChild.childList.size();pl++)
        {
            fromTable = true;
            tableStr.append(getNodeFileString((MibNode) tempChild.
                                                   childList.
                                                      elementAt(pl), type, 
                                              saveAgentClause));
        }
        return tableStr.toString();
    }

    /**
     * Joins the clause text of every command in the node's command table. Hashtable key order is
     * unspecified, so commands may appear in any order. A null clause or an empty table gives
     * null, and callers treat that as no agent text.
     */
    public static String getAgentClauseString(AgentMibNode nod)
    {
        AgentClause aclause = nod.commands;
        if (aclause == null)
        {
            return null;
        }
        // The command table is expected to be non-null once a clause exists.
        Hashtable ht = aclause.getCommandTable();
        if (ht.isEmpty())
        {
            return null;
        }

        StringBuffer lbuf = new StringBuffer();
        for (Enumeration enume = ht.keys();
             enume.hasMoreElements();)
        {
            AgentClauseCommand aclCom = (AgentClauseCommand) ht.
                get((String) enume.nextElement());
            lbuf.append(aclCom.getAgentClauseString());
        }
        return lbuf.toString();
    }

    /**
     * Maps a clause name to the matching field of the node's CommentClass. Plain MibNode objects,
     * and names without a branch, give null. An AgentMibNode is expected to have its comment set.
     */
    static String getSubClauseComment(String str, MibNode node)
    {
        if (!(node instanceof AgentMibNode))
        {
            return null;
        }
        AgentMibNode nd = (AgentMibNode) node;
        if (str.equals("syntax"))
        {
            return nd.comment.syntax;
        }
        else if (str.equals("units"))
        {
            return nd.comment.units;
        }
        else if (str.equals("access"))
        {
            return nd.comment.access;
        }
        else if (str.equals("status"))
        {
            return nd.comment.status;
        }
        else if (str.equals("description"))
        {
            return nd.comment.description;
        }
        else if (str.equals("reference"))
        {
            return nd.comment.reference;
        }
        else if (str.equals("objType"))
        {
            return nd.comment.objType;
        }
        return null;
    }

    /** <P>This method is used to get the node that has the information about the 
     * the table to which it belongs</P>
     * @return AgentMibNode Table information Node
     */
    public AgentMibNode getIndexNode()
    {
        return indexNode;
    }

    /** <P>This method is used to get the macro type (Macro Description) 
     * of this Mib node</P>
     * @return the macro type of this Mib node.
     */
    public String getMacroType()
    {
        return macroType;
    }

    /** <P>This method checks if this Mib node is an index of a table</P>
     * @return true if this table is an index of its parent node,
     * false otherwise.
     */
    public boolean isIndex()
    {
        // Only table columns can be indices.
        if (isTableColumn() == false)
        {
            return false;
        }

        Vector indices = getParent().getIndexNames();

        if (indices == null)
        {
            return false;
        }

        // The column is an index when its label appears in the parent entry's index-name list; the
        // match is by exact label.
        return indices.contains(getLabel());
    }

    /** <P>This method checks if this Mib node is a leaf node. The leaf node
     * are the nodes that holds some information. Table nodes and Entry 
     * nodes are not used to hold information.</P>
     * @return true if this node is a leaf node or a table field node,
     * false otherwise.
     */
    public boolean isLeafNode()
    {
        // Scalars and table columns are leaves; tables and entries are not.
        if (isScalar() || isTableColumn())
        {
            return true;
        }
        return false;
    }

    /**
     * Builds an AgentMibNode carrying the given node's MIB fields and puts it in the node's place
     * in its parent's child list, so later walks of the tree reach the clone. The parent must be
     * non-null. childList and the other references are assigned directly and so are shared with
     * the original; agent-only fields keep their defaults.
     */
    static AgentMibNode cloneNode(MibNode node)
    {
        AgentMibNode clone = new AgentMibNode();

        clone.moduleName = node.moduleName;
        clone.macroType = node.macroType;
        clone.label = node.label;
        clone.subid = node.subid;

        clone.parent = node.parent;
        
        // When the node is not in its parent's list (indexOf gives -1), the list is left as it is
        // and the clone is only returned.
        int pos = node.parent.childList.indexOf(node);
        if (pos != -1)
        {
            node.parent.childList.setElementAt(clone, pos);
        }
    
        // The same Vector object is shared, so changing the clone's children also changes the
        // original's.
        clone.childList = node.childList;
        clone.syntax = node.syntax;
        clone.access = node.access;
        clone.status = node.status;
        clone.description = node.description;
        clone.reference = node.reference;
        clone.indexNames = node.indexNames;
        clone.defval = node.defval;
        clone.tableSequence = node.tableSequence;
        clone.rowName = node.rowName;
        clone.tableItems = node.tableItems;
        clone.lastupdated = node.lastupdated;
        clone.organization = node.organization;
        clone.contactinfo = node.contactinfo;
        clone.revision = node.revision;
        clone.revdescription = node.revdescription;
        clone.moduleCompliance = node.moduleCompliance;
        clone.objectNames = node.objectNames;
        clone.notificationsNames = node.notificationsNames;
        clone.productrelease = node.productrelease;
        clone.units = node.units;
        return (clone);
    }
    /** sets the module_name to a given string */
    public void setModuleName(String module_name)
    {
        this.moduleName = module_name;
    }

    /** sets the label to a given string */
    public void setLabel(String label)
    {
        this.label = label;
    }

    /** sets the subid to a given integer */
    public void setSubid(int subid)
    {
        this.subid = subid;
    }

    /** sets the childList to a given Vector */
    public void setChildList(Vector child_list)
    {
        this.childList = child_list;
    }

    /** sets the parent to a given MibNode */
    public void setParent(MibNode parent)
    {
        this.parent = parent;
    }

    /** sets the syntax to a given syntax */
    public void setSyntax(LeafSyntax syntax)
    {
        this.syntax = syntax;
    }

    /** sets the syntax to a given syntax */
    public void setSyntax(String str, LeafSyntax syn)
    {
        // Builds a new LeafSyntax named str with the type of syn; syn itself is not modified.
        this.syntax = new LeafSyntax(str, syn.getType());
        return;
    }

    /** sets the syntax to a given syntax */
    public void setSyntax(String str, Vector synIntLabels, LeafSyntax syn)
    {
        try
        {
            this.syntax = new LeafSyntax(str, synIntLabels, syn);
        }
        catch (MibException ex)
        {
           //Fall back to the given syntax unchanged.
           this.syntax = syn;
        }
        return;
    }

    /** sets the access to a given access */
    public void setAccess(int access)
    {
        this.access = access;
    }

    /** sets the status to a given status */
    public void setStatus(String status)
    {
        this.status = status;
    }

    /** sets the description to a given description */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /** sets the Reference to a given Reference */
    public void setReference(String reference)
    {
        this.reference = reference;
    }

    /** sets the indexNames to a given Vector of index names */
    public void setIndexNames(Vector index_names)
    {
        this.indexNames = index_names;
    }

    /** sets the defval to a given defval */
    public void setDefval(String defval)
    {
        this.defval = defval;
    }

    /** sets the tableSequence of table to a given String */
    public void setTableSequence(String table_sequence)
    {
        this.tableSequence = table_sequence;
    }

    /** sets the rowName to a given String */
    public void setRowName(String row_name)
    {
        this.rowName = row_name;
    }

    /** sets the tableItems to a given Vector of tableItems */
    public void setTableItems(Vector table_items)
    {
        this.tableItems = table_items;
    }

    /** sets the units to a given String */
    public void setUnits(String units)
    {
        this.units = units;
    }

    /** sets the LastUpdated to a given String */
    public void setLastupdated(String last_updated)
    {
        this.lastupdated = last_updated;
    }

    /** sets the Organization to a given String */
    public void setOrganization(String organization)
    {
        this.organization = organization;
    }

    /** sets the ContactInfo to a given String */
    public void setContactinfo(String contact_info)
    {
        this.contactinfo = contact_info;
    }

    /** sets the Revision to a given String */
    public void setRevision(String revision)
    {
        this.revision = revision;
    }

    /** sets the revdescription to a given String */
    public void setRevdescription(String revdescription)
    {
        this.revdescription = revdescription;
    }

    /**
     * Vector of MibModuleCompliance objects, read by getModuleComplianceString when the node is
     * written.
     */
    public void setModuleCompliance(Vector module_compliance)
    {
        this.moduleCompliance = module_compliance;
    }

    /** sets the objectNames to a given String */
    public void setObjectNames(String object_names)
    {
        this.objectNames = object_names;
    }

    /** sets the notificationsNames to a given String */
    public void setNotificationsNames(String notifications_names)
    {
        this.notificationsNames = notifications_names;
    }

    /** sets the Product Release to a given String */
    public void setProductrelease(String product_release)
    {
        this.productrelease = product_release;
    }

    /**
     * Maps an int access code to its keyword, and any code outside the six listed gives
     * not-implemented. It is used for codes parsed from compliance and capability refinements.
     */
    public static String getAccessString(int ad)
    {
         String acc = "not-implemented";
         if (ad == 0xaaaa)
         {
             acc = "read-only";
         }
         else if (ad == 0xAAAB)
         {
             acc = "write-only";
         }
         else if (ad == 0xAAba)
         {
             acc = "read-write";
         }
         else if (ad == 0x0000)
         {
             acc = "not-accessible";
         }
         else if (ad == 0xAABC)
         {
             acc = "read-create";
         }
         else if (ad == 0x0001)
         {
             acc = "accessible-for-notify";
         }
         return acc;
    }

    /**
     * Returns the trimmed text wrapped in braces where either brace is missing: " a, b " becomes
     * {a, b} and {a} stays {a}. Null or blank input gives null, which callers use to drop the
     * clause.
     */
    private static String checkAndAddBraces(String str)
    {
        if (str == null || str.trim().length() == 0)
        {
            return null;
        }
        String s = str.trim();
        if (!s.startsWith("{"))
        {
            s = "{"+ s;
        }
        if (!s.endsWith("}"))
        {
            s = s+ "}";
        }
        return s;
    }
    
    /**
     * Trims the text and adds a double quote at either end where one is missing, so abc becomes
     * "abc" and "abc" stays unchanged. Blank text gives an empty quoted pair. The input must not
     * be null.
     */
    private static String checkAndAddQuotes(String str)
    {
        String s = str.trim();
        if (s.length() == 0) //some times get null DESRIPTION
        {
            return "\"\"";
        }
        if (!s.startsWith("\""))
        {
            s = "\""+ s;
        }
        if (!s.endsWith("\""))
        {
            s = s+ "\"";
        }
        return s;
    }

    /**
     * Counts the dots in the trimmed text; checkAndAddDots uses the count to pick its case.
     */
    private static int countDots(String str)
    {
        int counter = 0;
        String s = str.trim();
        int len = s.length();
        char ch;
        for (int i = 0;i < len;i++)
        { 
            ch = s.charAt(i);
            if (ch == '.')
            {
                counter++;
            }
        }
       return counter;
    }

    /**
     * Replaces every dot after the second with a space and keeps the first two. For example,
     * "(0...255)" becomes "(0.. 255)". The input is trimmed first.
     */
    private static String removeExtraDots(String str, int extraDots)
    {  
        int counter = 0;
        String s = str.trim();
        char[] chars = s.toCharArray();
        int len = chars.length;
        char ch;
        for (int i = 0;i < len; i++)
        { 
            ch = chars[i];
            if (ch == '.')
            {
                counter++;
                if (counter > 2)
                {
                    chars[i] = ' ';
                }
            }
        }
        s = new String(chars);
        return s;
    }


    /**
     * Normalises a range to two dots. A single dot is doubled, with spaces just before it removed,
     * so "(0.255)" becomes "(0..255)". Three or more dots keep the first two and turn the rest
     * into spaces, so "(0...255)" becomes "(0.. 255)". Two dots pass through. A last step splits
     * at the first ". " and trims both pieces before rejoining them.
     */
    public static String checkAndAddDots(String str)
    {
        String returnStr = str;
        int numberOfDots = countDots(str);
        int index = str.indexOf(".");
        if (numberOfDots == 1)
        {
           String first = str.substring(0,index);
           String last  = String.valueOf('.');
           first = first.trim();
           first = first.concat(last);
           last = str.substring(index,str.length()).trim();
           returnStr = first.concat(last);
        }
        else if (numberOfDots > 2)
        {
            returnStr = removeExtraDots(str, numberOfDots - 2);
        }    
        index = returnStr.indexOf(". ");
        if (index != -1)
        {
            String first = returnStr.substring(0,index).trim();
            String last = returnStr.substring(index,returnStr.length()).trim();
            returnStr = new StringBuffer().append(first).append(last).toString();
        }
        return returnStr;
    }

    /**
     * Expands an enumerated syntax into a multi-line list. For the name "INTEGER { up(1), down(2)
     * }" with labels up and down and values 1 and 2, it writes "INTEGER  {", then the lines "up( 1
     * )," and "down( 2 )", then a closing brace. Without enum values the name is returned as is.
     */
    public static String getEnumSyntax(LeafSyntax leafSyntax)
    {
        if (leafSyntax == null)
        {
            return null;
        }
        int[] enumVal = leafSyntax.getEnumint();
        String[] enumName = leafSyntax.getEnumlabels();
        if (enumVal == null || enumVal.length == 0)
        {
            return leafSyntax.name;
        } 
        int length = enumVal.length;
        StringBuffer buffer = new StringBuffer();
        String name = leafSyntax.name;
        // The base type is the text before the first {, so once values exist the name must contain
        // a {.
        String parseName = name.substring(0,name.indexOf("{"));
        buffer.append(parseName+ " {\n");
        for (int i = 0;i < length; i++)
        {
            // Labels and values are paired by position, so the label array must be at least as
            // long as the value array.
            buffer.append("\t\t"+ enumName[i]+ "( ");
            buffer.append(enumVal[i] + " )");
            // Every entry except the last gets a comma.
            if (i < length -1)
            {
               buffer.append(",");
            }
            buffer.append("\n");
        }
        buffer.append("\t\t}\n");
        return buffer.toString();
    }
}
