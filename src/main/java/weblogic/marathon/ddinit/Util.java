/*
 * Reads a compiled Java class file from a stream and returns the name of the class it declares.
 * cname checks the header, then walks every constant pool entry, recording Class entries and Utf8
 * strings by pool index. It then resolves the this_class index through those two maps. nameOfClass
 * wraps cname and closes the stream by default, even when parsing throws.
 */
package weblogic.marathon.ddinit;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class Util
{
	static final int CFILE_MAGIC = 0xcafebabe;
	// Constant pool tags
	public static final int CONSTANT_Class = 7;
	public static final int CONSTANT_Fieldref = 9;
	public static final int CONSTANT_Methodref = 10;
	public static final int CONSTANT_InterfaceMethodref = 11;
	public static final int CONSTANT_String = 8;
	public static final int CONSTANT_Integer = 3;
	public static final int CONSTANT_Float = 4;
	public static final int CONSTANT_Long = 5;
	public static final int CONSTANT_Double = 6;
	public static final int CONSTANT_NameAndType = 12;
	public static final int CONSTANT_Utf8 = 1;

	public Util()
	{
	}

	public static String nameOfClass(InputStream is)
	throws IOException
	{
		return nameOfClass(is, true);
	}

	/**
	 * Passing false leaves the stream open and positioned just after the this_class field.
	 */
	public static String nameOfClass(InputStream is, boolean closeStream)
	throws IOException
	{
		try
		{
			return cname(is);
		}
		finally
		{
			if (closeStream)
				is.close();
		}
	}

	public static String cname(InputStream is)
	throws IOException
	{
		DataInputStream dis= null;
		// An existing DataInputStream is reused rather than wrapped a second time.
		if (is instanceof DataInputStream)
			dis= (DataInputStream)is;
		else dis= new DataInputStream(is);

		int magic= dis.readInt();
		if (magic!=CFILE_MAGIC)
			throw new IOException("not a classfile: 0x"+
				Integer.toHexString(magic));
			
		// Read classfile version (not used further).
		int minor_version= dis.readUnsignedShort();
		int major_version= dis.readUnsignedShort();
		
		// Read the constant pool
		// Class/String cpool indices -> cpool indices
		Map classIndices= new HashMap();
		Map stringIndices= new HashMap();
		// cpool indices -> Java Strings (UTF8)
		Map stringValues= new HashMap();

		// The constant pool holds constant_pool_count-1 entries, starting at index 1
		int constant_pool_count= dis.readUnsignedShort();

		// Entries carry no length prefix, so each tag's fields must be read exactly to stay
		// aligned with the next entry.
		for (int i= 1; i<constant_pool_count; i++)
		{
			int type= dis.readUnsignedByte();
			switch (type)
			{
			case CONSTANT_Class:
				// Maps the Class entry's own index to the index of the Utf8 entry holding its
				// name.
				classIndices.put(new Integer(i), new Integer(
					dis.readUnsignedShort()));
				break;
			case CONSTANT_String:
				stringIndices.put(new Integer(i), new Integer(
					dis.readUnsignedShort()));
				break;
			case CONSTANT_Fieldref:
			case CONSTANT_Methodref:
			case CONSTANT_InterfaceMethodref:
			case CONSTANT_NameAndType:
			case 17: // CONSTANT_Dynamic
			case 18: // CONSTANT_InvokeDynamic
				// These tags hold two 2-byte fields, which are read and discarded.
				dis.readUnsignedShort();
				dis.readUnsignedShort();
				break;
			case CONSTANT_Integer:
				dis.readInt();
				break;
			case CONSTANT_Float:
				dis.readFloat();
				break;
			case CONSTANT_Long:
				// Long and Double have an extra empty slot
				dis.readLong(); i++;
				break;
			case CONSTANT_Double:
				// Long and Double have an extra empty slot
				dis.readDouble(); i++;
				break;
			case CONSTANT_Utf8:
				// readUTF reads a 2-byte length and then modified UTF-8, which matches the Utf8
				// entry layout.
				stringValues.put(new Integer(i), dis.readUTF());
				break;
			case 15: // CONSTANT_MethodHandle
				// Holds a 1-byte reference kind followed by a 2-byte reference index.
				dis.readUnsignedByte();
				dis.readUnsignedShort();
				break;
			case 16: // CONSTANT_MethodType
			case 19: // CONSTANT_Module
			case 20: // CONSTANT_Package
				dis.readUnsignedShort();
				break;
			default:
				// Any unknown tag stops parsing, because its size cannot be known.
				throw new IOException("malformed class file: constant pool "
						+"entry="+type);
			}
		}
	
		// Read access flags and this class
		int access_flags= dis.readUnsignedShort();
		int this_class_index= dis.readUnsignedShort();

		// If this_class is 2, entry 2 is a Class pointing at 5, and entry 5 is Utf8 "a/b/C", the
		// result is "a/b/C" in slash-separated form.
		Integer index1= (Integer)classIndices.get(new Integer(this_class_index));
		return (String)stringValues.get(index1);
	}

	static void p(String msg)
	{
		System.err.println("[Util]: "+msg);			
	}
	
	public static void main(String args[])
	throws Exception
	{
		// Prints the class name of one fixed file to standard error.
		p(nameOfClass(
			new FileInputStream("C:/tmp/GB.class")));
	}
}
