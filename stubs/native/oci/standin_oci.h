/*
 * Stand-in for the database's native client library, which cannot be had here: the JNI layer
 * shared by the three stand-in libraries (weblogicoci39, weblogicopc34, weblogicoxa39). Each
 * native method of the driver keeps its native state (login data area, cursor, column buffer,
 * LOB locator) as a global reference to a Java object of the stand-in, stored in the peer's
 * long field, and calls the stand-in's entry points in standin.oci.OciEngine, which do the work
 * on a served database.
 */
#ifndef STANDIN_OCI_H
#define STANDIN_OCI_H

#include <jni.h>
#include <stdint.h>

#define OBJ "Ljava/lang/Object;"

static inline jclass standin_engine(JNIEnv *e)
{
    static jclass cls = NULL;
    if (cls == NULL) {
        jclass local = (*e)->FindClass(e, "standin/oci/OciEngine");
        if (local == NULL)
            return NULL;
        cls = (jclass)(*e)->NewGlobalRef(e, local);
        (*e)->DeleteLocalRef(e, local);
    }
    return cls;
}

static inline jmethodID standin_method(JNIEnv *e, const char *name, const char *sig)
{
    jclass c = standin_engine(e);
    return c == NULL ? NULL : (*e)->GetStaticMethodID(e, c, name, sig);
}

/* Calls a static entry point of the engine; on a missing method a Java exception is pending. */
#define CALL(kind, name, sig, ...) \
    ({ jmethodID m_ = standin_method(e, name, sig); \
       m_ == NULL ? 0 : (*e)->CallStatic##kind##Method(e, standin_engine(e), m_, __VA_ARGS__); })

#define CALL_VOID(name, sig, ...) \
    do { jmethodID m_ = standin_method(e, name, sig); \
         if (m_ != NULL) (*e)->CallStaticVoidMethod(e, standin_engine(e), m_, __VA_ARGS__); } while (0)

static inline jfieldID standin_field(JNIEnv *e, jobject obj, const char *field, const char *sig)
{
    jclass c = (*e)->GetObjectClass(e, obj);
    jfieldID f = (*e)->GetFieldID(e, c, field, sig);
    (*e)->DeleteLocalRef(e, c);
    return f;
}

/* The native state kept in the peer's long field, NULL when there is none. */
static inline jobject standin_state(JNIEnv *e, jobject peer, const char *field)
{
    if (peer == NULL)
        return NULL;
    jfieldID f = standin_field(e, peer, field, "J");
    return f == NULL ? NULL : (jobject)(intptr_t)(*e)->GetLongField(e, peer, f);
}

static inline void standin_set_state(JNIEnv *e, jobject peer, const char *field, jobject state)
{
    jfieldID f = standin_field(e, peer, field, "J");
    if (f == NULL)
        return;
    jobject g = state == NULL ? NULL : (*e)->NewGlobalRef(e, state);
    (*e)->SetLongField(e, peer, f, (jlong)(intptr_t)g);
}

static inline void standin_free_state(JNIEnv *e, jobject peer, const char *field)
{
    jobject g = standin_state(e, peer, field);
    if (g != NULL) {
        (*e)->DeleteGlobalRef(e, g);
        standin_set_state(e, peer, field, NULL);
    }
}

static inline void standin_set_int(JNIEnv *e, jobject peer, const char *field, jint v)
{
    jfieldID f = standin_field(e, peer, field, "I");
    if (f != NULL)
        (*e)->SetIntField(e, peer, f, v);
}

#endif
