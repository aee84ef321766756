package com.rsa.certj.xml.dsig;

import com.rsa.certj.xml.Base64Transformer;
import com.rsa.certj.xml.NodeListImpl;
import com.rsa.certj.xml.ParserHandler;
import com.rsa.certj.xml.Transformer;
import com.rsa.certj.xml.XMLException;
import com.rsa.certj.xml.XPATHTransformer;
import com.rsa.certj.xml.XPointerHandler;
import com.rsa.jsafe.JSAFE_Exception;
import com.rsa.jsafe.JSAFE_MessageDigest;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeIterator;
import org.xml.sax.InputSource;

/**
 * This class encapsulates reference element and provides methods 
 * to parse and generate the element.
 * It provides default wrappers, general methods and very flexible 
 * methods.  For example, the method addTransform can be called with a
 * Transformer object as a parameter to add a general operation in the 
 * transform chain.
 * <p>Also, the setReferenceType method lets you set another type - 
 * besides SignatureProperties, Manifest, Object possible definitions
 * are:
 * <ul>
 * <li> [NAMESPACE_URI]http://www.w3.org/2000/09/xmldsig#
 * <li> &lt;TypeNS&gt;# http://www.example.org/types#  
 * </ul>
 *
 * The DTD for XML signature is: 
 * <p>[13A]     Ref          ::= 'URI = URI-Reference' Transforms? DigMeth DigValue
 *</p><p>[13B]     Transforms   ::= '&lt;Transforms&gt;' trans '&lt;/Transforms&gt;'
 *</p><p> [13C]     trans        ::= '&lt;Transform&gt;' tfmCntnt? ('xml: space' S)? '&lt;/Transform&gt;
 *'
 *</p><p> [13D]     tfmCntnt     ::= tfmName (S? param)*
 *</p><p> [13E]     tfmName      ::= CDATA     
 * // Name of transform
 *</p><p> [13F]     param        ::= CDATA     
 * // Parameters to transform process
 *</p><p> [13G]     DigMeth      ::= '&lt;DigestMethod&gt;' digName '&lt;/DigestMethod&gt;'
 *</p><p> [13H]     digName      ::= CDATA   
 *  // Relating to possible crypto/digest
 * algorithms
 *</p><p> [13I]     DigValue     ::= '&lt;DigestValue&gt;' base64-encoded string '&lt;/DigestValue&gt;'
 *
 * @see     XMLSignature
 * @see     Manifest
 * @see     SignatureProperties
 * @see     Transformer
 * @see     X509Data
 */

public class Reference implements Cloneable, Serializable
{
    /** 
     * Value for &lt;SignatureProperties&gt; type.
     * If this constant is used as reference's type, the definition must
     * look like this:
     * &lt;Reference URI="#signature_properties" Type=XML_NAMESPACE_URI + Reference.SIGNATURE_PROPERTY_TYPE&gt; ...&lt;/Reference&gt;
     */
    public static final String SIGNATURE_PROPERTY_TYPE = "SignatureProperties";

    /** 
     * Value for &lt;Manifest&gt; type.
     * If this constant is used as reference's type, the definition must
     * look like this:
     * &lt;Reference URI="#manifest" Type=XML_NAMESPACE_URI + Reference.MANIFEST_TYPE&gt; ...&lt;/Reference&gt;
     */
    public static final String MANIFEST_TYPE = "Manifest";

    /** 
     * Value for &lt;Object&gt; type.
     * If this constant is used as reference's type, the definition must
     * look like this:
     * &lt;Reference URI="#object" Type=XML_NAMESPACE_URI + Reference.OBJECT_TYPE&gt; ...&lt;/Reference&gt;
     */
    public static final String OBJECT_TYPE = "Object";

    /** 
     * Value for &lt;Reference&gt; type as specified in the XML signature specification.
     * If this constant is used as reference's type, the definition must
     * look like this:
     * &lt;Reference URI=... Type=XML_NAMESPACE_URI + Reference.REFERENCE_TYPE&gt; ...&lt;/Reference&gt;
     */
    public static final String REFERENCE_TYPE = "Reference";

    private String uri;
    private String digestMethod=null;
    private byte[] digestValue=null;
    private Vector transforms=null;
    private String referenceType=null;
    private Node referenceNode=null;
    protected boolean commentXPointer = false;
    private String id=null;
    private Manifest manifest=null;

    /**
     * Default constructor. If this constructor is used, the setURI must
     * be used before generate a reference element.
     */
    public Reference()
    {
    }

    /**
     * This constructor initializes reference element and setup URI for
     * dereferencing later.  Verification on non-same document or non-external 
     * document transformation by digest comparison.  This constructor
     * is mainly used for parsing, which makes user not have to input 
     * transforms and digest algorithm.
     *
     * @param uri  The URI of the source element.
     */
    public Reference(String uri)
    {
        this.uri = uri;
    }

    /**
     * This constructor initializes URI, digestMethod, and transforms.
     * If transform parameter is null, no tranforms will be set.
     * For example, <p>Transformer transforms[] = new Transformer[1];
     * transforms[0] = new
     * Base64Transformer(Base64Transformer.DECODE);</pre>
     *
     *
     * @param uri      URI for an element where this reference element 
     *                 refers to.
     * @param digestMethod   The algorithm which be used for calculating 
     *                       digest value.
     * @param transforms      The transformation chain applied to data in 
     *                        URI for digest value calculation.
     */
    public Reference(String uri, String digestMethod, Transformer[] transforms)
    {
        this.uri = uri;
        this.digestMethod = digestMethod;
        if((transforms != null) && (transforms.length>0))
        {
            this.transforms = new Vector(transforms.length);
            for(int i = 0; i < transforms.length; i++)
                this.transforms.addElement(transforms[i]);
        }
    }

    /**
     * This constructor initializes URI, digestMethod, and transforms and 
     * reference type.  If transform parameter is null, no tranforms be set.
     *
     * @param uri      URI for an element where this reference element 
     *                 refers to.
     * @param digestMethod   The algorithm which be used for calculating 
     *                       digest value.
     * @param transforms      The transformation chain applied to data in 
     *                        URI for digest value calculation.  
     * @param refType   The reference type which be added as an attribute 
     *                  in reference element.  if refType is 
     *                  <i>null</i>, no Type attribute be added to 
     *                  reference element.
     */
    public Reference(String uri, String digestMethod, 
        Transformer[] transforms, String refType)
    {
        this(uri, digestMethod, transforms);
        this.referenceType = refType;
    }

    /**
     * This constructor initializes URI, digestMethod, manifest and 
     * transforms and reference type.  If transform parameter is null, 
     * no tranforms be set.  This reference element indicates one level 
     * reference hierachy.
     *
     * @param uri      URI for an element where this reference element 
     *                 refers to.
     * @param digestMethod   The algorithm which be used for calculating 
     *                       digest value.
     * @param transforms      The transformation chain applied to data in 
     *                        URI for digest value calculation.  
     * @param refType   The reference type which be added as an attribute 
     *                  in reference element.  if refType is 
     *                  <i>null</i>, no Type attribute be added to 
     *                  reference element.
     * @param manifest   The manifest holds this reference element.
     */
    public Reference(String uri, String digestMethod, 
        Transformer[] transforms, String refType,
        Manifest manifest)
    {
        this(uri, digestMethod, transforms, refType);
        this.manifest = manifest;
    }

    /**
     * This constructor initializes URI, digestMethod, and transforms, 
     * digestValue and reference type.  If transform parameter is null, 
     * no tranforms be set.  
     *
     * @param uri      URI for an element where this reference element 
     *                 refers to.
     * @param digestMethod   The algorithm which be used for calculating 
     *                       digest value.
     * @param transforms      The transformation chain applied to data in 
     *                        URI for digest value calculation.
     * @param digestValue     The precomputed digest value for the reference.
     * @param refType   The reference type which be added as an attribute 
     *                  in reference element.  if refType is 
     *                  <i>null</i>, no Type attribute be added to 
     *                  reference element.
     */
    protected Reference(String uri, String digestMethod, 
        byte[] digestValue, Transformer[] transforms, String refType)
    {
        this(uri, digestMethod, transforms, refType);
        if( null != digestValue)
        {
            this.digestValue = new byte[digestValue.length];
            System.arraycopy(digestValue, 0, this.digestValue, 0, 
                digestValue.length);
        }
    }

    /* 
     * Set a user defined reference type.
     *
     * @param refType a string that holds reference type definition.
     *        possible definitions:
     *        <ul>
     *        <li>[NAMESPACE_URI]http://www.w3.org/2000/09/xmldsig#
     *        <li>&lt;TypeNS&gt;# http://www.example.org/types#  
     *        </ul>
     */
    public void setReferenceType(String refType)
    {
        this.referenceType = refType;
    }

    /* 
     * Return the user defined reference type.
     *
     * @return reference type in string
     */
    public String getReferenceType()
    {
        return this.referenceType;
    }

    /**
     * Set the URI which defines the source of given reference.
     * All content of this URI is received first, parsed, and evaluated.
     * The string can be a relative or absolute URI value.
     * <p>
     * Also, it accepts xpointer URI by leading with #xpointer.
     *
     * @param uri   The URI of the reference.
     */
    public void setURI(String uri)
    {
        this.uri = uri;
    }

    /** 
     * Return the URI string of a given reference.
     *
     * @return A string object that specifies URI string of reference.
     */
    public String getURI()
    {
        return this.uri;
    }

    /**
     * Add a transformation step (transformer) in the transformation chain 
     * for calculating digest value.
     *
     * @param transformer A Transformer object which applies to URI for 
     *                    calculating digest value.
     */
    public void addTransform(Transformer transformer)
    {
        if(transformer != null)
        {
            if(transforms == null)
                transforms = new Vector();
            transforms.addElement(transformer);
        }
    }

    /**
     * Set the transformation chain for calculating digest value.
     *
     * @param transforms An array of Transformer objects which applies to 
     *                   URI for calculating digest value.
     */
    public void setTransform(Transformer[] transforms)
    {
        if((transforms!=null) && (transforms.length>0))
        {
            if(this.transforms == null)
                this.transforms = new Vector(transforms.length);
            else
            {
                this.transforms.ensureCapacity(transforms.length);
                this.transforms.removeAllElements();
            }
            for(int i=0; i<transforms.length;i++)
                this.transforms.addElement(transforms[i]);
        }
        else
        {
            if(this.transforms!=null)
                this.transforms.removeAllElements();
        }
    }

    /**
     * Get a transformer in the transformation chain at specific location.
     *
     * @param pos An index to the collection which returns a transformer.
     *
     * @return a Transformer object which is applied to URI for calculating 
     *         digest value.  NULL if there are no such items at given index.
     */
    public Transformer getTransform(int pos)
    {
        if((transforms != null) && (pos>=0) && (pos<transforms.size()))
            return (Transformer)transforms.elementAt(pos);
        else
            return null;
    }

    /**
     * Get the number of transformers in the transformation chain.
     *
     * @return a number that is the number of elements in transformation 
     *         chain.  Zero means none in this transformation chain.
     */
    public int getTransformCount()
    {
        if(transforms != null)
            return transforms.size();
        else
            return 0;
    }

    /**
     * Get the transformation chain 
     *
     * @return an array of transformers that include all transformer in 
     *         transformation chain or null if none.
     */
    public Transformer[] getTransforms()
    {
        Transformer transformer[] = null;
        if(transforms != null)
        {
            transformer = new Transformer[transforms.size()];
            transforms.copyInto(transformer);
        }
        return transformer;
    }

    /**
     * Set the name of algorithm which generates hash digest value.
     * 
     * @param digestAlg The name of digest algorithm.
     */    
    public void setDigestMethod(String digestAlg)
    {
        this.digestMethod = digestAlg;
    }

    /**
     * Return the name of digest algorithm which generates the digest value of content.
     *  
     * @return the name of digest algorithm which generates the digest value of content.
     */
    public String getDigestMethod()
    {
        return this.digestMethod;
    }

    /**
     * Set the digest value.
     * This method is used by the parse method to set the base64 encoded 
     * digest value content.
     * In contrast, during the document generation,
     * <p>digestValue = makeDigestValue();<p>
     * internally generates digestValue.
     *
     * @param digestValue   The digest value byte array of the source
     *                      element referred to by URI.
     */
    protected void setDigestValue(byte[] digestValue)
    {
        if(digestValue != null)
            this.digestValue = digestValue;
    }

    /**
     * Return byte array that is the digest value of a given reference.
     * @return byte array that is the digest value of a given reference.
     */
    public byte[] getDigestValue()
    {
        return this.digestValue;
    }

    /**
     * Return the node that is associated with a given reference.
     * @return the node that is associated with a given reference.
     */
    protected Node getReferenceNode()
    {
        return this.referenceNode;
    }

    protected void setReferenceNode(Node node)
    {
        this.referenceNode = node;
    }

    /**
     * Get the id of a reference.
     * 
     * @return a string object that is id of a reference object.
     */
    public String getReferenceID()
    {
        return id;
    }

    /**
     * Set the id to a reference element
     *
     * @param refId the id of the reference element
     */
    public void setReferenceID(String refId)
    {
        id = refId;
    }

    /**
     * Optional.  Set embedded manifest referenced to this reference element.
     * If this reference has manifest.  This reference element indicates 
     * multiple-level reference hierachy.
     * 
     * @param manifest   The manifest holds this reference element.
     * @see             Manifest
     */
    public void setManifest(Manifest manifest)
    {
        if(this.referenceType != MANIFEST_TYPE)
            this.referenceType = MANIFEST_TYPE;
        
        this.manifest = manifest;
    }

    /**
     * Get embedded manifest in reference.
     *
     * @return a manifest that is an embedded manifest in reference or 
     *         null if no manifest exists.
     */
    public Manifest getManifest()
    {
        return manifest;
    }

    /**
     * Populate all reference information from the given element node to
     * the Reference instance.
     *
     * @param refElm A reference element.
     * @param xmlns namespace URI
     *
     * @exception XMLException thrown if error occurs in populate 
     *                        reference information.
     */
    public void parseReference(Element refElm, String xmlns)
        throws XMLException
    {
        NodeList nl;

        if(refElm == null)
            throw new XMLException("Error in parsing reference: reference is null");
        else
            referenceNode = refElm;

        if(refElm.hasAttribute("URI"))
            uri = refElm.getAttribute("URI");
        if(refElm.hasAttribute("Type"))
            referenceType = refElm.getAttribute("Type");
        if(refElm.hasAttribute("Id"))
            id = refElm.getAttribute("Id");

        if(uri == null)
            uri = "";

        if((referenceType!=null) && ((referenceType.equals(MANIFEST_TYPE) ||
            referenceType.endsWith(MANIFEST_TYPE))))
        {
            Element manifestElm = null;
            if(uri.startsWith("#"))
                manifestElm = resolveId(refElm.getOwnerDocument(), uri.substring(1));
            else
                manifestElm = resolveId(refElm.getOwnerDocument(), uri);

            if(manifestElm != null)
            {
                manifest = new Manifest();
                manifest.parseManifest(manifestElm, xmlns);
            }
        }

        nl = refElm.getElementsByTagNameNS(xmlns, "Transforms");
        if((nl.getLength()) > 0)
        {
            NodeList transforms;
            transforms = ((Element)nl.item(0)).getElementsByTagNameNS(xmlns, "Transform");
            if(transforms.getLength() > 0)
            {
                int len = transforms.getLength();
                if(this.transforms == null)
                    this.transforms = new Vector(len);
                else
                {
                    this.transforms.ensureCapacity(len);
                    this.transforms.removeAllElements();
                }
                for(int i=0; i<len; i++)
                {
                    // Algorithm attribute is mandatory for each Transform element.
                    if(!((Element)transforms.item(i)).hasAttribute("Algorithm"))
                        throw new XMLException("Error in reading reference: No transform algorithm available");

                    String transformAlgName =
                        ((Element)transforms.item(i)).getAttribute("Algorithm");

                    this.transforms.insertElementAt(Transformer.getInstance(transformAlgName), i);

                    for(int m = 0; m < Transformer.XPATH_LIST.length; m++)
                    {
                        if(transformAlgName.equals(Transformer.XPATH_LIST[m]))
                        {
                            NodeList xpathList =  ((Element)transforms.item(i)).getElementsByTagNameNS(xmlns, "XPath");

                            // XPath expression is optional.
                            if(xpathList.getLength() != 0)
                                ((XPATHTransformer)this.transforms.elementAt(i)).
                                    setXPathExpression(xpathList.item(0));
                            break;
                        }
                    }

                    for(int m = 0; m < Transformer.ENVELOPED_SIGNATURE_LIST.length; m++)
                    {
                        if(transformAlgName.equals(Transformer.ENVELOPED_SIGNATURE_LIST[m]))
                        {
                            // We treat all elemented under transform node as enveloped signature contents
                            Node envNode =  transforms.item(i);
                            if(null != envNode)
                                ((EnvelopedTransformer)this.transforms.elementAt(i)).
                                    setEnvelopedExpNode(envNode);
                            break;
                        }
                    }
                }
            }
        }
        // DigestMethod is mandatory
        nl = refElm.getElementsByTagNameNS(xmlns, "DigestMethod");
        if(nl.getLength()==0)
            throw new XMLException("Error in reading reference: Digest method not available.");
        else
            digestMethod = ((Element)nl.item(0)).getAttribute("Algorithm");

        // DigestValue is mandatory
        nl = refElm.getElementsByTagNameNS(xmlns, "DigestValue");
        if(nl.getLength()==0)
            throw new XMLException("Error in reading reference: DigestValue not available");
        else
        {
            NodeList child = nl.item(0).getChildNodes();
            if(child.getLength()>0)
            {
                String tmp = child.item(0).getNodeValue();
                digestValue = Base64Transformer.decodeBase64Data(tmp.getBytes(),
                    0, tmp.getBytes().length);
            }
        }
    }

    /**
     * Create a reference element using the contained information.
     * If a manifest is set, it is wrapped in an Object element and
     * added to the signature.
     *
     * @param sig       The signature object
     * @param doc       The document owning the reference object
     *
     * @return  Reference element node.
     *
     * @exception XMLException thrown if error occurs in 
     *                        generating the reference element.
     */
    public Element generateReferenceElement(XMLSignature sig, Document doc)
        throws XMLException
    {
        if(transforms != null)
        {
            for(int i=0; i<transforms.size();i++)
            {
                // signature type 2: enveloped signature
                if((transforms.elementAt(i) instanceof EnvelopedTransformer)
                    && (sig.getSignatureType() != XMLSignature.ENVELOPED_SIGNATURE))
                    throw new XMLException("Wrong usage: Signature type is not EnvelopedSignature butcontaining an EnvelopedTransformer");
            }
        }

        String namespace = sig.getXMLNamespace();
        String prefix = sig.getNamespacePrefix();
        if(prefix == null)
            prefix = "";
        else
            prefix += ":";

        Element refElement = doc.createElementNS(namespace, prefix+"Reference");

        if(uri != null)
            refElement.setAttribute("URI", uri);
        else // default requires to have URI
            refElement.setAttribute("URI", "");

        if(id != null)
            refElement.setAttribute("Id", id);

        if(referenceType != null)
            setTypeAttr(refElement, namespace);

        refElement.appendChild(doc.createTextNode("\n      "));

        if(transforms!= null && transforms.size()>0)
            generateTransformsElement(doc, refElement, namespace);

        if(digestMethod==null)
            throw new XMLException("Error in generating Reference: DigestMethod not set");
        Element digestElement =
            doc.createElementNS(namespace, prefix+"DigestMethod");
        digestElement.setAttribute("Algorithm", digestMethod);
        refElement.appendChild(digestElement);
        refElement.appendChild(doc.createTextNode("\n      "));

        digestElement = doc.createElementNS(namespace, prefix+"DigestValue");
        refElement.appendChild(digestElement);

        if(digestValue !=null)
        {
            byte[] digest = Base64Transformer.encodeBase64(digestValue, 0, digestValue.length);
            digestElement.appendChild(doc.createTextNode(new String(digest, 0, digest.length)));
        }
        refElement.appendChild(doc.createTextNode("\n    "));

        if(manifest!=null)
        {
            Element obj = doc.createElementNS(namespace, prefix+"Object");
            obj.appendChild(manifest.generateManifestElement(sig, doc));
            sig.addXMLObject(obj);
        }

        referenceNode = refElement;
        return refElement;
    }

    /**
     * generate tranforms element and add it to refElement
     * @param doc owner document
     * @param refElement reference element node
     * @param xmlns namespace URI
     */
    private void generateTransformsElement(Document doc, Element refElement, String xmlns)
        throws XMLException
    {
        String prefix = refElement.getPrefix();
        if(prefix == null)
            prefix = "";
        else
            prefix += ":";

        Node nl = doc.createElementNS(xmlns, prefix+"Transforms");
        refElement.appendChild(nl);
        refElement.appendChild(doc.createTextNode("\n      "));

        Element transformElement = null;
        for(int i=0; i < transforms.size(); i++)
        {
            transformElement = doc.createElementNS(xmlns, prefix+"Transform");
            transformElement.setAttribute("Algorithm", ((Transformer)transforms.elementAt(i)).getTransformAlgorithm());
            for(int k = 0; k < Transformer.ENVELOPED_SIGNATURE_LIST.length; k++)
            {
                if(((Transformer)transforms.elementAt(i)).getTransformAlgorithm().
                    equals(Transformer.ENVELOPED_SIGNATURE_LIST[k]))
                {
                     ((EnvelopedTransformer)transforms.elementAt(i)).setEnvelopedExpNode(transformElement);
                            break;
                }
            }
            for(int k = 0; k < Transformer.XPATH_LIST.length; k++)
            {
                if(((Transformer)transforms.elementAt(i)).getTransformAlgorithm().equals(Transformer.XPATH_LIST[k]))
                {
                    Element xpathElement = doc.createElementNS(xmlns, prefix+"XPath");

                    XPATHTransformer xpathTransform =
                        (XPATHTransformer)transforms.elementAt(i);
                    Node tmpNode = xpathTransform.getXPathExpression();

                    if(tmpNode ==null && xpathTransform.getXPathExpressionAsString() == null)
                        throw new XMLException("Error in generating Transform element:" +"XPath expression not set");
                    else if(tmpNode == null || tmpNode.getChildNodes().getLength() <= 0)
                    {
                        String xpathStr = xpathTransform.getXPathExpressionAsString();
                        xpathElement.setAttribute("xmlns", xmlns);
                        if(xpathStr != null)
                            xpathElement.appendChild(doc.createTextNode(xpathStr));
                    }
                    else
                    {
                        NamedNodeMap tmpMap =  tmpNode.getAttributes();
                        for(int j=0; j< tmpMap.getLength(); j++)
                        {
                            if(tmpMap.item(j).getNodeName().equals("xmlns") ||
                                tmpMap.item(j).getNodeName().startsWith("xmlns:"))
                                xpathElement.setAttribute(tmpMap.item(j).getNodeName(), 
                                    tmpMap.item(j).getNodeValue());
                        }

                        if(tmpNode.getFirstChild()!=null)
                        {
                            String xpath = tmpNode.getFirstChild().getNodeValue();
                            xpathElement.appendChild(doc.createTextNode(xpath));
                            xpathTransform.setXPathExpression(xpath);
                        }
                    }

                    // Overriding the node but not transformElement since
                    // we have more transformers to come 
                    xpathTransform.setXPathExpression(xpathElement);
                    transformElement.appendChild(xpathElement);
                    break;
                }
            }

            nl.appendChild(transformElement);
            if(i == (transforms.size()-1))
                nl.appendChild(doc.createTextNode("\n      "));
            else
                nl.appendChild(doc.createTextNode("\n        "));
        }
    }

    /**
     * Set reference type to reference element.  
     * This method is used only by generateReferenceElement method when certain
     * type is preset.
     * 
     * @param refElement  reference element.
     * @param xmlns namespace URI
     *
     * @exception XMLException thrown if error has occured in setting type attribute
     */
    private void setTypeAttr(Element refElement, String xmlns)
        throws XMLException
    {
        if(referenceType.equals("Manifest") ||
            referenceType.equals("SignatureProperties") ||
            referenceType.equals("Object") ||
            referenceType.equals("Reference"))
            refElement.setAttribute("Type", xmlns.concat(referenceType));
        else if(referenceType.indexOf("#")!=-1)
        {
            String tmpstr = referenceType.substring(referenceType.indexOf("#")+1);
            if(tmpstr.equals("Manifest") ||
                tmpstr.equals("SignatureProperties") ||
                tmpstr.equals("Object") ||
                tmpstr.equals("Reference"))
                refElement.setAttribute("Type", referenceType);
            else
                throw new XMLException("Error in generating reference element:Unknown reference type");
        }
        else
            throw new XMLException("Error in generating reference element:Unknown reference type");

    }

    public boolean verifyManifest(XMLSignature sig, StringBuffer refStrBuf[])
        throws XMLException
    {
        if(manifest == null)
            return true;
        else
            return manifest.verify(sig, refStrBuf);
    }

    /**
     * Verify a reference with respect to the given document.
     * The document may contain more or less signature element depend
     * on the signature type.
     * If the Reference type is SignatureProperty, verify() only
     * checks if &lt;SignatureProperty&gt; element is referred and digest 
     * value matches.
     * Depending on where the reference element is in document, 
     * the above method to get other data from the reference is needed.
     *
     * @param sig object that is signature object.
     * @param reason string buffer object used to find reason of verification failure.
     *
     * @return true if the verification succeeds. otherwise false.
     *
     * @exception XMLException thrown if references are not set yet.
     */
    public boolean verify(XMLSignature sig, StringBuffer reason)
        throws XMLException
    {
        if(sig==null)
            throw new XMLException("Error in verifying reference: signature is null");
        else if((digestMethod==null)||(digestValue==null))
            throw new XMLException("Error in verifying reference:"+
                "DigestMethod/DigestValue not available");

        byte[] calculatedDigest;
        Document doc = null;

        try
        {
            doc = sig.getDocument();

            if(transforms!= null)            
            {
                for(int i=0; i < transforms.size(); i++)
                {
                    // signature type 2: enveloped signature
                    if((transforms.elementAt(i) instanceof EnvelopedTransformer)                       
                        && (sig.getSignatureType()!= XMLSignature.ENVELOPED_SIGNATURE))
                        throw new XMLException("Wrong usage: Signature type is not EnvelopedSignature butcontaining an EnvelopedTransformer");
                }
            }

            String prefix = sig.getNamespacePrefix();

            if(prefix == null)            
                prefix = "";            
            else
                prefix += ":";

            commentXPointer = sig.commentXPointer;
            calculatedDigest = makeDigestValue(doc, true, prefix, sig.getXMLNamespace());

            if(calculatedDigest.length != digestValue.length)
            {
                if(reason != null)
                    reason.append("Length of digest value not matched");
                return false;
            }
            for(int i=0; i<digestValue.length; i++)
                if(digestValue[i]!=calculatedDigest[i])
                {
                    if(reason != null)
                        reason.append("Digest value not matched");
                    return false;
                }
            if(reason != null)
                reason.append("Refernece validation succeeds");
            return true;
        }
        catch(XMLException e)
        {   
            if(reason != null)
                reason.append(e.getMessage());
        }
       return false;
    }

    /**
     * Makes a digest value on the data referred to by the URI.
     * This method calls other specific method
     * depending on the whether uri is same document reference
     * or not.
     * @param data A document which contains signature element.
     *
     * @exception XMLException  thrown if error has occured
     *                          while making digest or transform.
     */
    protected byte[] makeDigestValue(Node data, boolean passive, 
        String prefix, String xmlns)
        throws XMLException
    {
        int xpointerIndex=0;
        NodeList nodes=null;
        boolean commentPresent=false;
        byte rawData[] = new byte[0];
        byte[] calculatedDigest;

        if(uri==null)
            throw new XMLException("Error in generating digest value: URI not set");

        if(referenceType != null)
            checkReferenceType(data, prefix, xmlns);

        try
        {
            if((xpointerIndex=uri.indexOf('#'))!=-1)
            {
                if(xpointerIndex ==0)                
                {
                    if(uri.startsWith("#xpointer"))
                    {
                        nodes = XPointerHandler.processXPointer(data, uri);
                        commentPresent = commentXPointer;
                    }
                    else
                    {
                        Node dataNode = null;
                        // This is same document URI
                        if(referenceType != null)                        
                            dataNode = getDataObjectByType(data, referenceType, uri, xmlns);           
                        else
                            dataNode = resolveId(data, uri.substring(1));
                        if((transforms != null) && (transforms.size() > 0) && ((((Transformer)transforms.elementAt(0)).getTransformAlgorithm().equals(Transformer.BASE64_LIST[0])) || 
                            (((Transformer)transforms.elementAt(0)).getTransformAlgorithm().equals(Transformer.BASE64_LIST[0]))))                        
                            rawData = ((dataNode.getFirstChild().getNodeValue())).getBytes();                        
                        else
                            nodes = XPATHTransformer.toNodeset(dataNode, null, false);
                    }
                }
                else
                {
                    // This is an external document with a fragment id
                    InputStream in = new URL(uri.substring(0, xpointerIndex)).openStream();
                    nodes = XPATHTransformer.toNodeset(resolveId(
                        ParserHandler.parseXML(new InputSource(in)), 
                        uri.substring(xpointerIndex+1)), null, true);
                    in.close();
                }
            }
            else if(uri.length()==0)
            {
                nodes = XPATHTransformer.toNodeset(data, null, false);
            }
            else // this is a file 
                rawData = readURI(uri);
        }
        catch(XMLException e)
        {
            throw new XMLException("Error in retrieving data by URI: " + uri +":\n "+e.getMessage());
        }
        catch(IOException e)
        {
            throw new XMLException("Error in retrieving data by URI: " + uri +":\n "+e.getMessage());
        }
        if(rawData.length==0 && nodes==null)
            throw new XMLException("Can't retrieve data by URI: "+uri);

        if(nodes==null) // case of file
        {
            if((transforms != null) && (transforms.size() > 0))
            {
                byte[] transformedRd = null;
                for(int i=0; i<transforms.size();i++)
                {
                    transformedRd = ((Transformer)transforms.elementAt(i)).performTransformation(rawData, 0, rawData.length);
                    rawData = new byte[transformedRd.length];
                    System.arraycopy(transformedRd, 0, rawData, 0, transformedRd.length);
                    // Again, we follow the transform chain
                }
            }

            calculatedDigest = digest(rawData);
        }
        else
        {
            if((transforms != null) && (transforms.size() > 0))
            {
                NodeList resultNodes = null;
                for(int i=0; i<transforms.size();i++)
                {
                    // Canonicalization with comments keeps comments in the output
                    for(int k = 0; k < Transformer.C14N_WITH_COMMENTS_LIST.length; k++)
                    {
                        if(((Transformer)transforms.elementAt(i)).
                            getTransformAlgorithm().equals(Transformer.C14N_WITH_COMMENTS_LIST[k]))
                        {
                            commentPresent = true;
                            break;
                        }
                    }

                    resultNodes = ((Transformer)transforms.elementAt(i)).performTransformation(nodes);
                    nodes = new NodeListImpl();
                    for(int j=0; j<resultNodes.getLength(); j++)
                        ((NodeListImpl)nodes).add(resultNodes.item(j));
                }
            }
            calculatedDigest = digest(ParserHandler.nodeToByteArray(nodes, true, commentPresent, 
                null));

        }
        if(!passive)
        {
            digestValue = calculatedDigest;
            setDigestValueContent(prefix, xmlns);
        }
        return calculatedDigest;
    }

    private void checkReferenceType(Node data, String prefix, String xmlns)
        throws XMLException
    {
        String refType = null;
        if(referenceType.indexOf("#")!=-1)
            refType = referenceType.substring(referenceType.indexOf("#")+1);
        else
            refType = referenceType;

        if(refType.equals(SIGNATURE_PROPERTY_TYPE) ||
            refType.equals(MANIFEST_TYPE) ||
            refType.equals(OBJECT_TYPE) ||
            refType.equals(REFERENCE_TYPE))
        {
            // For manifest, we need to check reference validations
            // if there is any.
            if(refType.equals(MANIFEST_TYPE) && (manifest!=null))
                manifest.processReferences(data, prefix, xmlns);
        }
        else
           throw new XMLException("Error: Unknown reference type: "+referenceType);
    }

    private void setDigestValueContent(String prefix, String xmlns)
        throws XMLException
    {
        byte[] digest = Base64Transformer.encodeBase64(digestValue, 0, digestValue.length);
        // Now set the base64 encoded content to the document model
        NodeList children;
        children = ((Element)referenceNode).getElementsByTagNameNS(xmlns, "DigestValue");

        Node digestVal = null;
        if(children.getLength()==0)
        {
            digestVal = referenceNode.getOwnerDocument().createElementNS(xmlns, prefix+"DigestValue");
            referenceNode.appendChild(digestVal);
        }
        else
            digestVal = children.item(0);

        while(digestVal.hasChildNodes())
            digestVal.removeChild(digestVal.getFirstChild());
        digestVal.appendChild(referenceNode.getOwnerDocument().createTextNode(new String(digest, 0, digest.length)));
    }

    /**
     * Retrieve the data object of the given reference type from the data
     * node by its id.
     *
     * @param data  The data node to search.
     * @param refType   Reference type.
     * @param uri       URI.
     * @param prefix  The namespace URI of the data object elements.
     *
     * @return data by referece type or null if not XML object.
     */
    private Node getDataObjectByType(Node data, String refType,
        String uri, String prefix)
        throws XMLException
    {
        if(data == null)
            throw new XMLException("Can't generate digest value on data object: data is null");
        else
        {
            String inspectType = null;
            if(refType.indexOf("#")!=-1)
                inspectType = refType.substring(refType.indexOf("#")+1);
            else  // refType is a string
                inspectType = referenceType;

            NodeList nl = null;
            if(data.getNodeType() == Node.DOCUMENT_NODE)
                nl = ((Document)data).getElementsByTagNameNS(prefix, inspectType);
            else if(data.getNodeType() ==Node.ELEMENT_NODE)
                nl = ((Element)data).getElementsByTagNameNS(prefix, inspectType);
            else
                return null;

            // Now, we have found manifest or S.P. from the xml document
            // Check if URI attr value matches.
            // In this case, URI is like "#Manifest_1"

            Element dataNode;
            for(int i=0; i<nl.getLength(); i++)
                if((dataNode = resolveId(nl.item(i), uri.substring(1)))!=null)
                    return dataNode;
        }
        return null;
    }

    /**
     * Return byte array from URI or Element.
     * This method accepts local file name, or URL as URI name.
     * Otherwise, the method throws an excepion.
     *
     * @param uri       URI String.
     * @return          A byte array content.
     */
    protected static byte[] readURI(String uri)
        throws XMLException
    {
        InputStream in=null;
        byte a[] = new byte[0];
        try
        {
            try
            {
                in = new URL(uri).openStream();
            }
            catch(MalformedURLException e2)
            {  // in case of being just a file path like "C:\abb\..\file.xml"
                String path = new String(System.getProperty("user.dir")).
                    concat(System.getProperty("file.separator")).concat(uri);
                try
                {
                    in = new FileInputStream(path);
                }
                catch(IOException e3)
                {
                    throw new XMLException("Error in reading "+uri+":\n"+e3.getMessage());
                }
            }
            catch(IOException e1)
            {
                throw new XMLException("Error in reading "+uri+":\n"+e1.getMessage());
            }

            byte[] b = null;
            int available;
            int read;

            while((available = in.available())>=0)
            {
                b = new byte[available+1];
                if((read = in.read(b))<0)
                    break;
                byte tmp[] = new byte[a.length];
                System.arraycopy(a, 0, tmp, 0, a.length);
                a = new byte[tmp.length+read];
                System.arraycopy(tmp, 0, a, 0, tmp.length);
                System.arraycopy(b, 0, a, tmp.length, read);
            }
            in.close();
        }
        catch(IOException e)
        {
            throw new XMLException("Error in reading URI "+uri+":\n"+e.getMessage());
        }
        return a;
    }

    /**
     * Generate a digest value on given byte array.
     * The digest method must be one of the supported digest algorithms;
     * the value is computed with SHA1.
     *
     * @param data     Input byte array.
     */
    private byte[] digest(byte[] data)
        throws XMLException
    {
        int i=0;
        JSAFE_MessageDigest md = null;
        if(digestMethod==null)
            throw new XMLException("Error in generating digest value: DigestMethod not set");
        for(i = 0; i < XMLSignature.SUPPORTED_DIGEST_ALGORITHMS.length; i++)
        {
            if(digestMethod.equals(XMLSignature.SUPPORTED_DIGEST_ALGORITHMS[i]))
            {
                try
                {
                    md = JSAFE_MessageDigest.getInstance("SHA1", "Java/Native");
                    md.digestInit();
                    byte[] tmp = new byte[md.getDigestSize()];
                    md.digestUpdate(data, 0, data.length);
                    md.digestFinal(tmp,0);
                    return tmp;
                }
                catch(JSAFE_Exception e)
                {
                    throw new XMLException("Error in generating digest value:\n"+e.getMessage());
                }
            }
        }
        throw new XMLException("Not supported digest method: "+digestMethod);
    }

    /*
     * This method resolves ID attribute value by searching whole nodes,
     * regardless of the level.
     *
     * @param data An xml document that needs to inspect.
     * @param id   An id string.
     * @return A signature or reference element or null if no such elements.
     *
     * @exception XMLException      thrown if error occurs while
     *                              retrieving ID element from node.
     */
    public static Element resolveId(Node data, String id)
        throws XMLException
    {
        NamedNodeMap nl = null;
        String idAttrVal=null;
        NodeIterator iter = null;

        // Select every element carrying an ID, Id or id attribute
        String dataSetExp = new String("//*[@ID or @Id or @id]");

        try
        {
            org.apache.xpath.XPathContext xpc = new org.apache.xpath.XPathContext();
            org.apache.xml.utils.PrefixResolverDefault apprefixRes = 
                new org.apache.xml.utils.PrefixResolverDefault(data);
            org.apache.xpath.XPath xpath = 
                new org.apache.xpath.XPath(dataSetExp, null, apprefixRes, org.apache.xpath.XPath.SELECT);
            org.apache.xpath.objects.XObject xobj = xpath.execute(xpc, data, apprefixRes);
            iter = xobj.nodeset();
        }
        catch (javax.xml.transform.TransformerException e)
        {
            throw new XMLException("Internal Error:\n"+e.getMessage());
        }

        if(iter != null)
        {
            Element ele = null;
            while((ele = (Element)iter.nextNode())!=null)
            {
                nl = ele.getAttributes();
                if(nl.getNamedItem("ID")!=null)
                    idAttrVal = ele.getAttribute("ID");
                else if(nl.getNamedItem("Id")!=null)
                    idAttrVal = ele.getAttribute("Id");
                else if(nl.getNamedItem("id")!=null)
                    idAttrVal = ele.getAttribute("id");
                else
                    throw new XMLException("Internal Error: No ID/Id/id attribute.");

                if(idAttrVal.equals(id))
                    return ele;
            }
        }
        return null;
    }
}
