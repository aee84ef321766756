/*
 * Stand-in for the database's native client library, which cannot be had here: the library
 * "weblogicoci39" with the native methods of weblogic.db.oci.OciConnection, OciColumn, OciLob
 * and OciCursor. Each method passes its peer's native state and arguments to the stand-in's
 * Java engine (standin.oci.OciEngine), which does the work on a served database; return codes
 * go into the peers' error code fields as the OCI routines report them.
 */
#include "standin_oci.h"

#define LDA "logondata64"
#define COL "coldata64"
#define LOB "lobdata64"
#define CDA "cdadata64"

/* ---------------------------------------------------------------- OciConnection */

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciConnection_lda_1pool_1size(JNIEnv *e, jclass c)
{
    jmethodID m = standin_method(e, "ldaPoolSize", "()I");
    return m == NULL ? 0 : (*e)->CallStaticIntMethod(e, standin_engine(e), m);
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciConnection_cda_1pool_1size(JNIEnv *e, jclass c)
{
    jmethodID m = standin_method(e, "cdaPoolSize", "()I");
    return m == NULL ? 0 : (*e)->CallStaticIntMethod(e, standin_engine(e), m);
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciConnection_native_1get_1nls_1lang(JNIEnv *e, jobject self, jbyteArray buf)
{
    return CALL(Int, "nlsLang", "([B)I", buf);
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciConnection_native_1get_1nls_1nchar(JNIEnv *e, jobject self, jbyteArray buf)
{
    return CALL(Int, "nlsNchar", "([B)I", buf);
}

/*
 * The login data areas, one per slot of the driver's LDA pools (one pool for XA connections,
 * one for the others); a slot taken again gets a fresh area.
 */
#define LDA_SLOTS 256
static jobject lda_slots[2][LDA_SLOTS];

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciConnection_native_1initialize(JNIEnv *e, jobject self, jint ldanum,
                                                                              jbyteArray conn, jboolean lock)
{
    jfieldID xf = standin_field(e, self, "isXA", "Z");
    int pool = (xf != NULL && (*e)->GetBooleanField(e, self, xf)) ? 1 : 0;
    if (ldanum < 0 || ldanum >= LDA_SLOTS)
        return;
    jfieldID f = standin_field(e, self, "jdk_codeset", "Ljava/lang/String;");
    jobject codeset = f == NULL ? NULL : (*e)->GetObjectField(e, self, f);
    jobject st = CALL(Object, "ldaNew", "(Ljava/lang/String;IZ)" OBJ, codeset, ldanum, lock);
    if (st == NULL)
        return;
    if (lda_slots[pool][ldanum] != NULL)
        (*e)->DeleteGlobalRef(e, lda_slots[pool][ldanum]);
    lda_slots[pool][ldanum] = (*e)->NewGlobalRef(e, st);
    jfieldID h = standin_field(e, self, LDA, "J");
    if (h != NULL)
        (*e)->SetLongField(e, self, h, (jlong)(intptr_t)lda_slots[pool][ldanum]);
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciConnection_native_1finalize(JNIEnv *e, jobject self)
{
    jobject g = standin_state(e, self, LDA);
    for (int pool = 0; g != NULL && pool < 2; pool++)
        for (int i = 0; i < LDA_SLOTS; i++)
            if (lda_slots[pool][i] == g) {
                (*e)->DeleteGlobalRef(e, g);
                lda_slots[pool][i] = NULL;
                jfieldID h = standin_field(e, self, LDA, "J");
                if (h != NULL)
                    (*e)->SetLongField(e, self, h, 0);
                return;
            }
}

/* Calls an engine routine of the login data area; a non-zero return code fails the call. */
static jboolean lda_call(JNIEnv *e, jobject self, jint rc)
{
    standin_set_int(e, self, "ldaerrcode", rc);
    return rc != 0;
}

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_OciConnection_native_1loginwithblock(JNIEnv *e, jobject self,
    jbyteArray user, jbyteArray pass, jbyteArray conn, jboolean lock)
{
    jobject lda = standin_state(e, self, LDA);
    return lda_call(e, self, CALL(Int, "ldaLogin", "(" OBJ "[B[B[B)I", lda, user, pass, conn));
}

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_OciConnection_native_1loginnoblock(JNIEnv *e, jobject self,
    jbyteArray user, jbyteArray pass, jbyteArray conn)
{
    jobject lda = standin_state(e, self, LDA);
    return lda_call(e, self, CALL(Int, "ldaLogin", "(" OBJ "[B[B[B)I", lda, user, pass, conn));
}

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_OciConnection_native_1logout(JNIEnv *e, jobject self)
{
    return lda_call(e, self, CALL(Int, "ldaLogout", "(" OBJ ")I", standin_state(e, self, LDA)));
}

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_OciConnection_native_1obreak(JNIEnv *e, jobject self)
{
    return lda_call(e, self, CALL(Int, "ldaBreak", "(" OBJ ")I", standin_state(e, self, LDA)));
}

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_OciConnection_native_1setNonBlockingMode(JNIEnv *e, jobject self)
{
    return lda_call(e, self, CALL(Int, "ldaSetBlocking", "(" OBJ "Z)I", standin_state(e, self, LDA), JNI_FALSE));
}

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_OciConnection_native_1setBlockingMode(JNIEnv *e, jobject self)
{
    return lda_call(e, self, CALL(Int, "ldaSetBlocking", "(" OBJ "Z)I", standin_state(e, self, LDA), JNI_TRUE));
}

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_OciConnection_native_1isNonBlockingMode(JNIEnv *e, jobject self)
{
    return CALL(Boolean, "ldaIsNonBlocking", "(" OBJ ")Z", standin_state(e, self, LDA));
}

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_OciConnection_native_1autoCommitOn(JNIEnv *e, jobject self)
{
    return lda_call(e, self, CALL(Int, "ldaAutoCommit", "(" OBJ "Z)I", standin_state(e, self, LDA), JNI_TRUE));
}

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_OciConnection_native_1autoCommitOff(JNIEnv *e, jobject self)
{
    return lda_call(e, self, CALL(Int, "ldaAutoCommit", "(" OBJ "Z)I", standin_state(e, self, LDA), JNI_FALSE));
}

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_OciConnection_native_1commit(JNIEnv *e, jobject self)
{
    return lda_call(e, self, CALL(Int, "ldaCommit", "(" OBJ ")I", standin_state(e, self, LDA)));
}

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_OciConnection_native_1rollback(JNIEnv *e, jobject self)
{
    return lda_call(e, self, CALL(Int, "ldaRollback", "(" OBJ ")I", standin_state(e, self, LDA)));
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciConnection_native_1clibversion(JNIEnv *e, jobject self)
{
    return 39;
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciConnection_native_1builddate(JNIEnv *e, jobject self, jbyteArray buf)
{
    return CALL(Int, "buildDate", "([B)I", buf);
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciConnection_native_1getError(JNIEnv *e, jobject self, jint err,
                                                                           jboolean oserr, jbyteArray buf)
{
    return CALL(Int, "errorText", "(I[B)I", err, buf);
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciConnection_native_1oci_1api_1version(JNIEnv *e, jobject self, jbyteArray buf)
{
    return CALL(Int, "apiVersion", "([B)I", buf);
}

/* ---------------------------------------------------------------- OciColumn */

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciColumn_initialize(JNIEnv *e, jobject self, jint vectsize, jint minbind)
{
    jobject st = CALL(Object, "colNew", "(II)" OBJ, vectsize, minbind);
    if (st != NULL)
        standin_set_state(e, self, COL, st);
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciColumn_native_1finalize(JNIEnv *e, jobject self)
{
    standin_free_state(e, self, COL);
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciColumn_setName(JNIEnv *e, jobject self, jbyteArray name)
{
    CALL_VOID("colSetName", "(" OBJ "[B)V", standin_state(e, self, COL), name);
}

#define COL_SETTER(method, which) \
JNIEXPORT void JNICALL Java_weblogic_db_oci_OciColumn_##method(JNIEnv *e, jobject self, jint v) \
{ \
    CALL_VOID("colSetInt", "(" OBJ "II)V", standin_state(e, self, COL), which, v); \
}

COL_SETTER(setPosition, 1)
COL_SETTER(setPrecision, 2)
COL_SETTER(setScale, 3)
COL_SETTER(setLength, 4)
COL_SETTER(setDbType, 5)
COL_SETTER(setNullOK, 6)

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciColumn_name(JNIEnv *e, jobject self, jbyteArray buf)
{
    return CALL(Int, "colName", "(" OBJ "[B)I", standin_state(e, self, COL), buf);
}

#define COL_GETTER(method, which) \
JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciColumn_##method(JNIEnv *e, jobject self) \
{ \
    return CALL(Int, "colGetInt", "(" OBJ "I)I", standin_state(e, self, COL), which); \
}

COL_GETTER(position, 1)
COL_GETTER(precision, 2)
COL_GETTER(scale, 3)
COL_GETTER(length, 4)
COL_GETTER(internalType, 5)
COL_GETTER(iomode, 7)
COL_GETTER(overloading, 8)
COL_GETTER(externalType, 9)
COL_GETTER(actualExternalType, 10)
COL_GETTER(level, 11)
COL_GETTER(radix, 12)

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_OciColumn_nullAllowed(JNIEnv *e, jobject self)
{
    return CALL(Int, "colGetInt", "(" OBJ "I)I", standin_state(e, self, COL), 6) != 0;
}

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_OciColumn_hasDefault(JNIEnv *e, jobject self)
{
    return CALL(Int, "colGetInt", "(" OBJ "I)I", standin_state(e, self, COL), 13) != 0;
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciColumn_setValueWithInt(JNIEnv *e, jobject self, jint v, jboolean inout)
{
    CALL_VOID("colBindInt", "(" OBJ "IZ)V", standin_state(e, self, COL), v, inout);
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciColumn_setValueWithFloat(JNIEnv *e, jobject self, jfloat v, jboolean inout)
{
    CALL_VOID("colBindFloat", "(" OBJ "FZ)V", standin_state(e, self, COL), (jdouble)v, inout);
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciColumn_setValueWithDouble(JNIEnv *e, jobject self, jdouble v, jboolean inout)
{
    CALL_VOID("colBindDouble", "(" OBJ "DZ)V", standin_state(e, self, COL), v, inout);
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciColumn_setValueWithString(JNIEnv *e, jobject self, jbyteArray v,
                                                                         jboolean inout)
{
    CALL_VOID("colBindString", "(" OBJ "[BZ)V", standin_state(e, self, COL), v, inout);
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciColumn_setValueWithBytes(JNIEnv *e, jobject self, jbyteArray v,
                                                                        jboolean raw, jboolean inout)
{
    CALL_VOID("colBindBytes", "(" OBJ "[BZZ)V", standin_state(e, self, COL), v, raw, inout);
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciColumn_setValueWithDate(JNIEnv *e, jobject self, jint century, jint year,
    jint month, jint day, jint hour, jint minute, jint second, jboolean inout)
{
    CALL_VOID("colBindDate", "(" OBJ "IIIIIIIZ)V", standin_state(e, self, COL), century, year, month, day, hour,
              minute, second, inout);
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciColumn_setValueWithStream(JNIEnv *e, jobject self, jint offset,
                                                                         jint size, jint type, jboolean inout)
{
    CALL_VOID("colBindStream", "(" OBJ "IIIZ)V", standin_state(e, self, COL), offset, size, type, inout);
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciColumn_setValueWithLob(JNIEnv *e, jobject self, jobject lob, jint mode,
                                                                      jboolean inout)
{
    CALL_VOID("colBindLob", "(" OBJ OBJ "IZ)V", standin_state(e, self, COL), standin_state(e, lob, LOB), mode, inout);
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciColumn_allocLobLocator(JNIEnv *e, jobject self, jobject conn, jint mode)
{
    CALL_VOID("colAllocLob", "(" OBJ OBJ "I)V", standin_state(e, self, COL), standin_state(e, conn, LDA), mode);
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciColumn_deallocLobLocator(JNIEnv *e, jobject self)
{
    CALL_VOID("colFreeLob", "(" OBJ ")V", standin_state(e, self, COL));
}

/* ---------------------------------------------------------------- OciLob */

static void lob_error(JNIEnv *e, jobject self, jobject st)
{
    standin_set_int(e, self, "loberrcode", CALL(Int, "lobError", "(" OBJ ")I", st));
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciLob_initialize(JNIEnv *e, jobject self)
{
    jmethodID m = standin_method(e, "lobNew", "()" OBJ);
    jobject st = m == NULL ? NULL : (*e)->CallStaticObjectMethod(e, standin_engine(e), m);
    if (st != NULL)
        standin_set_state(e, self, LOB, st);
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciLob_native_1finalize(JNIEnv *e, jobject self)
{
    standin_free_state(e, self, LOB);
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciLob_allocLob(JNIEnv *e, jobject self, jobject conn)
{
    jobject st = standin_state(e, self, LOB);
    jint rc = CALL(Int, "lobAlloc", "(" OBJ OBJ ")I", st, standin_state(e, conn, LDA));
    lob_error(e, self, st);
    return rc;
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciLob_assignLobFromColumn(JNIEnv *e, jobject self, jobject conn, jobject col)
{
    CALL_VOID("lobAssign", "(" OBJ OBJ OBJ ")V", standin_state(e, self, LOB), standin_state(e, conn, LDA),
              standin_state(e, col, COL));
}

JNIEXPORT jlong JNICALL Java_weblogic_db_oci_OciLob_getLobLength(JNIEnv *e, jobject self, jobject conn)
{
    jobject st = standin_state(e, self, LOB);
    jlong n = CALL(Long, "lobLength", "(" OBJ OBJ ")J", st, standin_state(e, conn, LDA));
    lob_error(e, self, st);
    return n;
}

JNIEXPORT jlong JNICALL Java_weblogic_db_oci_OciLob_getLobBuf(JNIEnv *e, jobject self, jobject conn, jbyteArray arr,
    jlong position, jlong chlen, jlong bytelen, jint typecode, jint charsetform)
{
    jobject st = standin_state(e, self, LOB);
    jlong n = CALL(Long, "lobRead", "(" OBJ OBJ "[BJJJ)J", st, standin_state(e, conn, LDA), arr, position, chlen, bytelen);
    lob_error(e, self, st);
    return n;
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciLob_getLobCharSetId(JNIEnv *e, jobject self, jobject conn)
{
    return CALL(Int, "lobCharSetId", "(" OBJ OBJ ")I", standin_state(e, self, LOB), standin_state(e, conn, LDA));
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciLob_getLobCharSetForm(JNIEnv *e, jobject self, jobject conn)
{
    return CALL(Int, "lobCharSetForm", "(" OBJ OBJ ")I", standin_state(e, self, LOB), standin_state(e, conn, LDA));
}

JNIEXPORT jlong JNICALL Java_weblogic_db_oci_OciLob_writeLobBuf(JNIEnv *e, jobject self, jobject conn, jbyteArray arr,
    jlong position, jlong numchars, jlong numbytes, jint optype, jint typecode, jint charsetform)
{
    jobject st = standin_state(e, self, LOB);
    jlong n = CALL(Long, "lobWrite", "(" OBJ OBJ "[BJJJI)J", st, standin_state(e, conn, LDA), arr, position, numchars,
                   numbytes, optype);
    lob_error(e, self, st);
    return n;
}

JNIEXPORT jstring JNICALL Java_weblogic_db_oci_OciLob_getLobUCS2Buf(JNIEnv *e, jobject self, jobject conn,
    jlong position, jlong chlen, jint typecode, jint charsetform)
{
    return (jstring)CALL(Object, "lobReadUCS2", "(" OBJ OBJ "JJ)Ljava/lang/String;", standin_state(e, self, LOB),
                         standin_state(e, conn, LDA), position, chlen);
}

JNIEXPORT jlong JNICALL Java_weblogic_db_oci_OciLob_getLobUCS2CharBuf(JNIEnv *e, jobject self, jobject conn,
    jcharArray chars, jlong position, jlong chlen, jint typecode, jint charsetform)
{
    jobject st = standin_state(e, self, LOB);
    jlong n = CALL(Long, "lobReadUCS2Chars", "(" OBJ OBJ "[CJJ)J", st, standin_state(e, conn, LDA), chars, position, chlen);
    lob_error(e, self, st);
    return n;
}

JNIEXPORT jlong JNICALL Java_weblogic_db_oci_OciLob_writeLobUCS2CharBuf(JNIEnv *e, jobject self, jobject conn,
    jcharArray buf, jlong position, jlong chlen, jint optype, jint typecode, jint charsetform)
{
    jobject st = standin_state(e, self, LOB);
    jlong n = CALL(Long, "lobWriteUCS2", "(" OBJ OBJ "[CJJI)J", st, standin_state(e, conn, LDA), buf, position, chlen,
                   optype);
    lob_error(e, self, st);
    return n;
}

/* ---------------------------------------------------------------- OciCursor */

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciCursor_initialize(JNIEnv *e, jobject self, jobject conn)
{
    jobject st = CALL(Object, "cdaNew", "(" OBJ ")" OBJ, standin_state(e, conn, LDA));
    if (st != NULL)
        standin_set_state(e, self, CDA, st);
}

JNIEXPORT void JNICALL Java_weblogic_db_oci_OciCursor_native_1finalize(JNIEnv *e, jobject self)
{
    standin_free_state(e, self, CDA);
}

#define CDA_CALL(method, engine) \
JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciCursor_##method(JNIEnv *e, jobject self) \
{ \
    jobject st = standin_state(e, self, CDA); \
    return st == NULL ? 1001 : CALL(Int, engine, "(" OBJ ")I", st); \
}

CDA_CALL(oopen, "cdaOpen")
CDA_CALL(ofc, "cdaFc")
CDA_CALL(oexec, "cdaExec")
CDA_CALL(ocan, "cdaCancel")
CDA_CALL(oclose, "cdaClose")
CDA_CALL(orpc, "cdaRpc")

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciCursor_oparse(JNIEnv *e, jobject self, jbyteArray sql)
{
    jobject st = standin_state(e, self, CDA);
    return st == NULL ? 1001 : CALL(Int, "cdaParse", "(" OBJ "[B)I", st, sql);
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciCursor_odescr(JNIEnv *e, jobject self, jint pos, jobject col)
{
    jobject st = standin_state(e, self, CDA);
    return st == NULL ? 1001 : CALL(Int, "cdaDescribe", "(" OBJ "I" OBJ ")I", st, pos, standin_state(e, col, COL));
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciCursor_obndrn(JNIEnv *e, jobject self, jint pos, jobject col)
{
    jobject st = standin_state(e, self, CDA);
    return st == NULL ? 1001 : CALL(Int, "cdaBind", "(" OBJ "I" OBJ ")I", st, pos, standin_state(e, col, COL));
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciCursor_obndcur(JNIEnv *e, jobject self, jint pos, jobject cursor)
{
    jobject st = standin_state(e, self, CDA);
    return st == NULL ? 1001 : CALL(Int, "cdaBindCursor", "(" OBJ "I" OBJ ")I", st, pos, standin_state(e, cursor, CDA));
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciCursor_odefin(JNIEnv *e, jobject self, jint pos, jobject col, jint ext)
{
    jobject st = standin_state(e, self, CDA);
    return st == NULL ? 1001 : CALL(Int, "cdaDefine", "(" OBJ "I" OBJ "I)I", st, pos, standin_state(e, col, COL), ext);
}

JNIEXPORT jint JNICALL Java_weblogic_db_oci_OciCursor_ofen(JNIEnv *e, jobject self, jint rows)
{
    jobject st = standin_state(e, self, CDA);
    return st == NULL ? 1001 : CALL(Int, "cdaFetch", "(" OBJ "I)I", st, rows);
}

JNIEXPORT jbyteArray JNICALL Java_weblogic_db_oci_OciCursor_oflng(JNIEnv *e, jobject self, jobject col, jint offset, jint size)
{
    return (jbyteArray)CALL(Object, "cdaLong", "(" OBJ OBJ "II)[B", standin_state(e, self, CDA),
                            standin_state(e, col, COL), offset, size);
}

JNIEXPORT jboolean JNICALL Java_weblogic_db_oci_OciCursor_colNull(JNIEnv *e, jobject self, jobject col, jint row)
{
    return CALL(Boolean, "cdaIsNull", "(" OBJ OBJ "I)Z", standin_state(e, self, CDA), standin_state(e, col, COL), row);
}

JNIEXPORT jbyteArray JNICALL Java_weblogic_db_oci_OciCursor_colBytes(JNIEnv *e, jobject self, jobject col, jint row)
{
    return (jbyteArray)CALL(Object, "cdaValue", "(" OBJ OBJ "I)[B", standin_state(e, self, CDA),
                            standin_state(e, col, COL), row);
}
