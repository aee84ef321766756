/*
 * Stand-in for the database's native XA library, which cannot be had here: the library
 * "weblogicoxa39" with the native methods of weblogic.jdbc.oci.xa.XA. The resource manager calls
 * go to the stand-in's Java engine (standin.oci.OciEngine), which runs the branches on a served
 * database.
 */
#include "standin_oci.h"

JNIEXPORT jint JNICALL Java_weblogic_jdbc_oci_xa_XA_open(JNIEnv *e, jclass c, jobject ds, jstring info, jint rmid, jint flags)
{
    return CALL(Int, "xaOpen", "(Ljava/lang/String;II)I", info, rmid, flags);
}

JNIEXPORT jint JNICALL Java_weblogic_jdbc_oci_xa_XA_close(JNIEnv *e, jclass c, jobject ds, jstring info, jint rmid, jint flags)
{
    return CALL(Int, "xaClose", "(Ljava/lang/String;II)I", info, rmid, flags);
}

#define XA_BRANCH(method, op) \
JNIEXPORT jint JNICALL Java_weblogic_jdbc_oci_xa_XA_##method(JNIEnv *e, jclass c, jobject ds, jint format, \
    jbyteArray gtrid, jbyteArray bqual, jint rmid, jint flags) \
{ \
    return CALL(Int, "xaBranch", "(II[B[BII)I", op, format, gtrid, bqual, rmid, flags); \
}

XA_BRANCH(start, 1)
XA_BRANCH(end, 2)
XA_BRANCH(prepare, 3)
XA_BRANCH(commit, 4)
XA_BRANCH(rollback, 5)
XA_BRANCH(forget, 6)

JNIEXPORT jboolean JNICALL Java_weblogic_jdbc_oci_xa_XA_recover(JNIEnv *e, jclass c, jobject ds, jintArray error,
    jintArray format, jintArray gtridLength, jbyteArray gtrid, jintArray bqualLength, jbyteArray bqual, jint rmid, jint flags)
{
    return CALL(Boolean, "xaRecover", "([I[I[I[B[I[BII)Z", error, format, gtridLength, gtrid, bqualLength, bqual, rmid, flags);
}

JNIEXPORT jint JNICALL Java_weblogic_jdbc_oci_xa_XA_native_1assocTxCtx(JNIEnv *e, jclass c, jobject conn, jstring db)
{
    return CALL(Int, "xaAssociate", "(" OBJ "Ljava/lang/String;)I", standin_state(e, conn, "logondata64"), db);
}
