/*
 * Stand-in for the native library rtx_rebrand that SplashRTX loads: performHttpsGet does a real GET
 * through libcurl ("" when it fails); nativeDecrypt returns the text unchanged, decrypting nothing.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <curl/curl.h>

JNIEXPORT jstring JNICALL
Java_com_renvavo_nextvproject_RTX_UI_SplashRTX_performHttpsGet(JNIEnv *env, jobject self, jstring url) {
    const char *chars = (*env)->GetStringUTFChars(env, url, NULL);
    char *body = NULL;
    size_t len = 0;
    FILE *out = open_memstream(&body, &len);
    CURL *curl = curl_easy_init();
    curl_easy_setopt(curl, CURLOPT_URL, chars);
    curl_easy_setopt(curl, CURLOPT_FAILONERROR, 1L);
    curl_easy_setopt(curl, CURLOPT_WRITEDATA, out);
    CURLcode code = curl_easy_perform(curl);
    curl_easy_cleanup(curl);
    fclose(out);
    (*env)->ReleaseStringUTFChars(env, url, chars);
    jstring result = (*env)->NewStringUTF(env, code == CURLE_OK ? body : "");
    free(body);
    return result;
}

JNIEXPORT jstring JNICALL
Java_com_renvavo_nextvproject_RTX_UI_SplashRTX_nativeDecrypt(JNIEnv *env, jobject self, jstring text) {
    return text;
}
