/*
 * Stand-in for the database's native client library, which cannot be had here: the library
 * "weblogicopc34" with the native methods of weblogic.db.oci.PCUtils. sqlld2 gives a login data
 * area the session that the thread's XA resource manager opened for the named database.
 */
#include "standin_oci.h"

JNIEXPORT void JNICALL Java_weblogic_db_oci_PCUtils_native_1init(JNIEnv *e, jobject self, jobject ociconn, jboolean debug)
{
}

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_PCUtils_native_1sqlld2(JNIEnv *e, jobject self, jbyteArray user,
    jbyteArray password, jbyteArray connStr, jobject ociconn, jlong lda)
{
    jint rc = CALL(Int, "sqlld2", "(" OBJ "[B[B[B)I", (jobject)(intptr_t)lda, user, password, connStr);
    standin_set_int(e, ociconn, "ldaerrcode", rc);
    return rc != 0;
}
