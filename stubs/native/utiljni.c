/*
 * Stand-in for the modeling system's native utility library that the class signal loads
 * (libutiljni64.so). Only sendInterruptMessage is given: it sends SIGINT to the process whose id
 * it is handed. The other two natives of signal are called on Windows alone.
 */
#include <jni.h>
#include <signal.h>
#include <stdlib.h>

JNIEXPORT jboolean JNICALL Java_com_lanlevex_api_signal_sendInterruptMessage(JNIEnv *env, jclass cls, jstring handle)
{
    const char *pid = (*env)->GetStringUTFChars(env, handle, NULL);
    int sent;
    if (pid == NULL)
        return JNI_FALSE;
    sent = kill((pid_t) atol(pid), SIGINT) == 0;
    (*env)->ReleaseStringUTFChars(env, handle, pid);
    return sent ? JNI_TRUE : JNI_FALSE;
}
