/* Stand-in for the game's native library game_shared (the cocos2d-x game itself, not in this source):
 * the three NativeFunc natives print what they receive, a line each. */
#include <jni.h>
#include <stdio.h>

static void print_string(JNIEnv *env, const char *name, jstring value)
{
    const char *chars = value ? (*env)->GetStringUTFChars(env, value, NULL) : NULL;
    printf(" %s=%s", name, chars ? chars : "null");
    if (chars) {
        (*env)->ReleaseStringUTFChars(env, value, chars);
    }
}

JNIEXPORT void JNICALL Java_com_rallabex_newSsg_NativeFunc_nativeOnLoginResult(JNIEnv *env, jclass cls,
        jstring token, jstring userId, jstring pf, jint type)
{
    printf("game_shared: nativeOnLoginResult");
    print_string(env, "token", token);
    print_string(env, "userId", userId);
    print_string(env, "pf", pf);
    printf(" type=%d\n", (int) type);
    fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_rallabex_newSsg_NativeFunc_nativeOnLogout(JNIEnv *env, jclass cls)
{
    printf("game_shared: nativeOnLogout\n");
    fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_rallabex_newSsg_NativeFunc_nativeOnPayResult(JNIEnv *env, jclass cls, jint ret)
{
    printf("game_shared: nativeOnPayResult ret=%d\n", (int) ret);
    fflush(stdout);
}
