/* Stand-in for the SDK's native libraries (libTalreren*Jni): every native method the app reaches
 * forwards to a static method of com.talreren.stub.Engine (named <Class>_<method>, the receiver first
 * for instance methods), which does the work in Java. Java exceptions pass through to the caller. */
#include <jni.h>

static jclass engine(JNIEnv *env) {
    static jclass cls = NULL;
    if (cls == NULL) {
        jclass local = (*env)->FindClass(env, "com/talreren/stub/Engine");
        if (local == NULL) return NULL;
        cls = (jclass) (*env)->NewGlobalRef(env, local);
    }
    return cls;
}

/* looks the engine method up once per native */
#define ENGINE_METHOD(name, sig) \
    static jmethodID mid = NULL; \
    jclass cls = engine(env); \
    if (cls == NULL) return RET0; \
    if (mid == NULL) mid = (*env)->GetStaticMethodID(env, cls, name, sig); \
    if (mid == NULL) return RET0;

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_license_NativeManager_nativeInitLicense(JNIEnv *env, jclass clazz, jstring a0) {
    ENGINE_METHOD("NativeManager_nativeInitLicense", "(Ljava/lang/String;)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jstring JNICALL Java_com_talreren_license_NativeManager_nativeGetVersion(JNIEnv *env, jclass clazz) {
    ENGINE_METHOD("NativeManager_nativeGetVersion", "()Ljava/lang/String;")
    return (jstring) (*env)->CallStaticObjectMethod(env, cls, mid);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_license_NativeManager_nativeSetArg(JNIEnv *env, jclass clazz, jstring a0, jstring a1, jstring a2, jstring a3) {
    ENGINE_METHOD("NativeManager_nativeSetArg", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, a0, a1, a2, a3);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_license_NativeManager_nativeSetClientRemark(JNIEnv *env, jclass clazz, jstring a0) {
    ENGINE_METHOD("NativeManager_nativeSetClientRemark", "(Ljava/lang/String;)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeCaptureFile(JNIEnv *env, jobject self, jlong a0, jstring a1, jstring a2) {
    ENGINE_METHOD("CaptureVisionRouter_nativeCaptureFile", "(Ljava/lang/Object;JLjava/lang/String;Ljava/lang/String;)Ljava/lang/Object;")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0, a1, a2);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeCaptureImageData(JNIEnv *env, jobject self, jlong a0, jobject a1, jstring a2) {
    ENGINE_METHOD("CaptureVisionRouter_nativeCaptureImageData", "(Ljava/lang/Object;JLjava/lang/Object;Ljava/lang/String;)Ljava/lang/Object;")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0, a1, a2);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeCaptureFileBytes(JNIEnv *env, jobject self, jlong a0, jobject a1, jstring a2) {
    ENGINE_METHOD("CaptureVisionRouter_nativeCaptureFileBytes", "(Ljava/lang/Object;J[BLjava/lang/String;)Ljava/lang/Object;")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0, a1, a2);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeGetDCVResources(JNIEnv *env, jobject self, jlong a0, jstring a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeGetDCVResources", "(Ljava/lang/Object;JLjava/lang/String;)Ljava/lang/Object;")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeGetSimplifiedSettings(JNIEnv *env, jobject self, jlong a0, jstring a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeGetSimplifiedSettings", "(Ljava/lang/Object;JLjava/lang/String;)Ljava/lang/Object;")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeInitSettings(JNIEnv *env, jobject self, jlong a0, jstring a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeInitSettings", "(Ljava/lang/Object;JLjava/lang/String;)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeInitSettingsFromFile(JNIEnv *env, jobject self, jlong a0, jstring a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeInitSettingsFromFile", "(Ljava/lang/Object;JLjava/lang/String;)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 0
JNIEXPORT jstring JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeOutputSettings(JNIEnv *env, jobject self, jlong a0, jstring a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeOutputSettings", "(Ljava/lang/Object;JLjava/lang/String;)Ljava/lang/String;")
    return (jstring) (*env)->CallStaticObjectMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeOutputSettingsToFile(JNIEnv *env, jobject self, jlong a0, jstring a1, jstring a2) {
    ENGINE_METHOD("CaptureVisionRouter_nativeOutputSettingsToFile", "(Ljava/lang/Object;JLjava/lang/String;Ljava/lang/String;)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1, a2);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeSetInput(JNIEnv *env, jobject self, jlong a0, jobject a1, jlong a2) {
    ENGINE_METHOD("CaptureVisionRouter_nativeSetInput", "(Ljava/lang/Object;JLjava/lang/Object;J)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1, a2);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeUpdateSettings(JNIEnv *env, jobject self, jlong a0, jobject a1, jstring a2) {
    ENGINE_METHOD("CaptureVisionRouter_nativeUpdateSettings", "(Ljava/lang/Object;JLjava/lang/Object;Ljava/lang/String;)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1, a2);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeGetIntermediateResultManager(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("CaptureVisionRouter_nativeGetIntermediateResultManager", "(Ljava/lang/Object;J)Ljava/lang/Object;")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jlong JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeAddResultFilter(JNIEnv *env, jobject self, jlong a0, jobject a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeAddResultFilter", "(Ljava/lang/Object;JLjava/lang/Object;)J")
    return (*env)->CallStaticLongMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeRemoveResultFilter(JNIEnv *env, jobject self, jlong a0, jlong a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeRemoveResultFilter", "(Ljava/lang/Object;JJ)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 0
JNIEXPORT jlong JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeAddIntermediateResultReceiverForDCE(JNIEnv *env, jobject self, jlong a0, jobject a1, jlong a2) {
    ENGINE_METHOD("CaptureVisionRouter_nativeAddIntermediateResultReceiverForDCE", "(Ljava/lang/Object;JLjava/lang/Object;J)J")
    return (*env)->CallStaticLongMethod(env, cls, mid, self, a0, a1, a2);
}

#undef RET0
#define RET0 0
JNIEXPORT jlong JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeAddCapturedResultReceiverForDCE(JNIEnv *env, jobject self, jlong a0, jobject a1, jlong a2) {
    ENGINE_METHOD("CaptureVisionRouter_nativeAddCapturedResultReceiverForDCE", "(Ljava/lang/Object;JLjava/lang/Object;J)J")
    return (*env)->CallStaticLongMethod(env, cls, mid, self, a0, a1, a2);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeRemoveIntermediateResultReceiverForDCE(JNIEnv *env, jobject self, jlong a0, jlong a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeRemoveIntermediateResultReceiverForDCE", "(Ljava/lang/Object;JJ)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeRemoveCapturedResultReceiverForDCE(JNIEnv *env, jobject self, jlong a0, jlong a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeRemoveCapturedResultReceiverForDCE", "(Ljava/lang/Object;JJ)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeAddResultReceiver(JNIEnv *env, jobject self, jlong a0, jlong a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeAddResultReceiver", "(Ljava/lang/Object;JJ)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeRemoveResultReceiver(JNIEnv *env, jobject self, jlong a0, jlong a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeRemoveResultReceiver", "(Ljava/lang/Object;JJ)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeStartCapture(JNIEnv *env, jobject self, jlong a0, jboolean a1, jstring a2) {
    ENGINE_METHOD("CaptureVisionRouter_nativeStartCapture", "(Ljava/lang/Object;JZLjava/lang/String;)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1, a2);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeStopCapture(JNIEnv *env, jobject self, jlong a0, jboolean a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeStopCapture", "(Ljava/lang/Object;JZ)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativePauseCapturing(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("CaptureVisionRouter_nativePauseCapturing", "(Ljava/lang/Object;J)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeResumeCapturing(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("CaptureVisionRouter_nativeResumeCapturing", "(Ljava/lang/Object;J)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jlong JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeAddCaptureStateListener(JNIEnv *env, jobject self, jlong a0, jobject a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeAddCaptureStateListener", "(Ljava/lang/Object;JLjava/lang/Object;)J")
    return (*env)->CallStaticLongMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeRemoveCaptureStateListener(JNIEnv *env, jobject self, jlong a0, jlong a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeRemoveCaptureStateListener", "(Ljava/lang/Object;JJ)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 0
JNIEXPORT jlong JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeAddImageSourceStateListener(JNIEnv *env, jobject self, jlong a0, jobject a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeAddImageSourceStateListener", "(Ljava/lang/Object;JLjava/lang/Object;)J")
    return (*env)->CallStaticLongMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeRemoveImageSourceStateListener(JNIEnv *env, jobject self, jlong a0, jlong a1) {
    ENGINE_METHOD("CaptureVisionRouter_nativeRemoveImageSourceStateListener", "(Ljava/lang/Object;JJ)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 0
JNIEXPORT jlong JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeCreateInstance(JNIEnv *env, jobject self) {
    ENGINE_METHOD("CaptureVisionRouter_nativeCreateInstance", "(Ljava/lang/Object;)J")
    return (*env)->CallStaticLongMethod(env, cls, mid, self);
}

#undef RET0
#define RET0 0
JNIEXPORT jlong JNICALL Java_com_talreren_cvr_CaptureVisionRouter_nativeDestroyInstance(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("CaptureVisionRouter_nativeDestroyInstance", "(Ljava/lang/Object;J)J")
    return (*env)->CallStaticLongMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jstring JNICALL Java_com_talreren_cvr_CaptureVisionRouterModule_nativeGetVersion(JNIEnv *env, jclass clazz) {
    ENGINE_METHOD("CaptureVisionRouterModule_nativeGetVersion", "()Ljava/lang/String;")
    return (jstring) (*env)->CallStaticObjectMethod(env, cls, mid);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_cvr_CapturedResult_nativeGetSpecificResult(JNIEnv *env, jobject self, jobject a0, jstring a1) {
    ENGINE_METHOD("CapturedResult_nativeGetSpecificResult", "(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/String;)Ljava/lang/Object;")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_intermediate_1results_IntermediateResultManager_nativeAddResultReceiver(JNIEnv *env, jobject self, jlong a0, jlong a1) {
    ENGINE_METHOD("IntermediateResultManager_nativeAddResultReceiver", "(Ljava/lang/Object;JJ)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_cvr_intermediate_1results_IntermediateResultManager_nativeRemoveResultReceiver(JNIEnv *env, jobject self, jlong a0, jlong a1) {
    ENGINE_METHOD("IntermediateResultManager_nativeRemoveResultReceiver", "(Ljava/lang/Object;JJ)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 0
JNIEXPORT jint JNICALL Java_com_talreren_dbr_BarcodeResultItem_00024CppProxy_nativeGetAngle(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("BarcodeResultItem_CppProxy_nativeGetAngle", "(Ljava/lang/Object;J)I")
    return (*env)->CallStaticIntMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_dbr_BarcodeResultItem_00024CppProxy_nativeGetBytes(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("BarcodeResultItem_CppProxy_nativeGetBytes", "(Ljava/lang/Object;J)[B")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jint JNICALL Java_com_talreren_dbr_BarcodeResultItem_00024CppProxy_nativeGetConfidence(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("BarcodeResultItem_CppProxy_nativeGetConfidence", "(Ljava/lang/Object;J)I")
    return (*env)->CallStaticIntMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_dbr_BarcodeResultItem_00024CppProxy_nativeGetDetails(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("BarcodeResultItem_CppProxy_nativeGetDetails", "(Ljava/lang/Object;J)Ljava/lang/Object;")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jlong JNICALL Java_com_talreren_dbr_BarcodeResultItem_00024CppProxy_nativeGetFormat(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("BarcodeResultItem_CppProxy_nativeGetFormat", "(Ljava/lang/Object;J)J")
    return (*env)->CallStaticLongMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jstring JNICALL Java_com_talreren_dbr_BarcodeResultItem_00024CppProxy_nativeGetFormatString(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("BarcodeResultItem_CppProxy_nativeGetFormatString", "(Ljava/lang/Object;J)Ljava/lang/String;")
    return (jstring) (*env)->CallStaticObjectMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_dbr_BarcodeResultItem_00024CppProxy_nativeGetLocation(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("BarcodeResultItem_CppProxy_nativeGetLocation", "(Ljava/lang/Object;J)Ljava/lang/Object;")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jint JNICALL Java_com_talreren_dbr_BarcodeResultItem_00024CppProxy_nativeGetModuleSize(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("BarcodeResultItem_CppProxy_nativeGetModuleSize", "(Ljava/lang/Object;J)I")
    return (*env)->CallStaticIntMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jstring JNICALL Java_com_talreren_dbr_BarcodeResultItem_00024CppProxy_nativeGetText(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("BarcodeResultItem_CppProxy_nativeGetText", "(Ljava/lang/Object;J)Ljava/lang/String;")
    return (jstring) (*env)->CallStaticObjectMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jboolean JNICALL Java_com_talreren_dbr_BarcodeResultItem_00024CppProxy_nativeIsDPM(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("BarcodeResultItem_CppProxy_nativeIsDPM", "(Ljava/lang/Object;J)Z")
    return (*env)->CallStaticBooleanMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jboolean JNICALL Java_com_talreren_dbr_BarcodeResultItem_00024CppProxy_nativeIsMirrored(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("BarcodeResultItem_CppProxy_nativeIsMirrored", "(Ljava/lang/Object;J)Z")
    return (*env)->CallStaticBooleanMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jstring JNICALL Java_com_talreren_dbr_BarcodeReaderModule_nativeGetVersion(JNIEnv *env, jclass clazz) {
    ENGINE_METHOD("BarcodeReaderModule_nativeGetVersion", "()Ljava/lang/String;")
    return (jstring) (*env)->CallStaticObjectMethod(env, cls, mid);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_core_basic_1structures_OriginalImageResultItem_00024CppProxy_nativeGetImageData(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("OriginalImageResultItem_CppProxy_nativeGetImageData", "(Ljava/lang/Object;J)Ljava/lang/Object;")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jlong JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeCreateISAInstance(JNIEnv *env, jobject self) {
    ENGINE_METHOD("ImageSourceAdapter_nativeCreateISAInstance", "(Ljava/lang/Object;)J")
    return (*env)->CallStaticLongMethod(env, cls, mid, self);
}

#undef RET0
#define RET0 0
JNIEXPORT jlong JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeDestroyISAInstance(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("ImageSourceAdapter_nativeDestroyISAInstance", "(Ljava/lang/Object;J)J")
    return (*env)->CallStaticLongMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jboolean JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeHasImage(JNIEnv *env, jobject self, jlong a0, jint a1) {
    ENGINE_METHOD("ImageSourceAdapter_nativeHasImage", "(Ljava/lang/Object;JI)Z")
    return (*env)->CallStaticBooleanMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeISAGetImage(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("ImageSourceAdapter_nativeISAGetImage", "(Ljava/lang/Object;J)Ljava/lang/Object;")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeStartFetching(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("ImageSourceAdapter_nativeStartFetching", "(Ljava/lang/Object;J)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeStopFetching(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("ImageSourceAdapter_nativeStopFetching", "(Ljava/lang/Object;J)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jint JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeISAGetImageCount(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("ImageSourceAdapter_nativeISAGetImageCount", "(Ljava/lang/Object;J)I")
    return (*env)->CallStaticIntMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeClearBuffer(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("ImageSourceAdapter_nativeClearBuffer", "(Ljava/lang/Object;J)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeSetMaximumImageCount(JNIEnv *env, jobject self, jlong a0, jint a1) {
    ENGINE_METHOD("ImageSourceAdapter_nativeSetMaximumImageCount", "(Ljava/lang/Object;JI)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 0
JNIEXPORT jint JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeGetMaximumImageCount(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("ImageSourceAdapter_nativeGetMaximumImageCount", "(Ljava/lang/Object;J)I")
    return (*env)->CallStaticIntMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeSetBufferOverflowProtectionMode(JNIEnv *env, jobject self, jlong a0, jint a1) {
    ENGINE_METHOD("ImageSourceAdapter_nativeSetBufferOverflowProtectionMode", "(Ljava/lang/Object;JI)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 0
JNIEXPORT jint JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeGetBufferOverflowProtectionMode(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("ImageSourceAdapter_nativeGetBufferOverflowProtectionMode", "(Ljava/lang/Object;J)I")
    return (*env)->CallStaticIntMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jboolean JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeIsBufferEmpty(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("ImageSourceAdapter_nativeIsBufferEmpty", "(Ljava/lang/Object;J)Z")
    return (*env)->CallStaticBooleanMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jint JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeGetColourChannelUsageType(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("ImageSourceAdapter_nativeGetColourChannelUsageType", "(Ljava/lang/Object;J)I")
    return (*env)->CallStaticIntMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeSetColourChannelUsageType(JNIEnv *env, jobject self, jlong a0, jint a1) {
    ENGINE_METHOD("ImageSourceAdapter_nativeSetColourChannelUsageType", "(Ljava/lang/Object;JI)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 0
JNIEXPORT jboolean JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeSetNextImageToReturn(JNIEnv *env, jobject self, jlong a0, jint a1, jboolean a2) {
    ENGINE_METHOD("ImageSourceAdapter_nativeSetNextImageToReturn", "(Ljava/lang/Object;JIZ)Z")
    return (*env)->CallStaticBooleanMethod(env, cls, mid, self, a0, a1, a2);
}

#undef RET0
#define RET0 0
JNIEXPORT jlong JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_setImageSourceErrorListener(JNIEnv *env, jobject self, jlong a0, jobject a1, jlong a2) {
    ENGINE_METHOD("ImageSourceAdapter_setImageSourceErrorListener", "(Ljava/lang/Object;JLjava/lang/Object;J)J")
    return (*env)->CallStaticLongMethod(env, cls, mid, self, a0, a1, a2);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_core_basic_1structures_ImageSourceAdapter_nativeAddImageToBuffer(JNIEnv *env, jobject self, jlong a0, jobject a1, jboolean a2) {
    ENGINE_METHOD("ImageSourceAdapter_nativeAddImageToBuffer", "(Ljava/lang/Object;JLjava/lang/Object;Z)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1, a2);
}

#undef RET0
#define RET0 0
JNIEXPORT jboolean JNICALL Java_com_talreren_core_basic_1structures_Quadrilateral_nativeIsPointInQuadrilateral(JNIEnv *env, jclass clazz, jobject a0, jobject a1) {
    ENGINE_METHOD("Quadrilateral_nativeIsPointInQuadrilateral", "(Ljava/lang/Object;Ljava/lang/Object;)Z")
    return (*env)->CallStaticBooleanMethod(env, cls, mid, a0, a1);
}

#undef RET0
#define RET0 0
JNIEXPORT jint JNICALL Java_com_talreren_core_basic_1structures_Quadrilateral_nativeQuadGetArea(JNIEnv *env, jclass clazz, jobject a0) {
    ENGINE_METHOD("Quadrilateral_nativeQuadGetArea", "(Ljava/lang/Object;)I")
    return (*env)->CallStaticIntMethod(env, cls, mid, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_core_basic_1structures_ImageData_nativeToBitmap(JNIEnv *env, jobject self) {
    ENGINE_METHOD("ImageData_nativeToBitmap", "(Ljava/lang/Object;)Ljava/lang/Object;")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self);
}

#undef RET0
#define RET0 0
JNIEXPORT jlong JNICALL Java_com_talreren_core_intermediate_1results_IntermediateResultUnit_00024CppProxy_nativeGetType(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("IntermediateResultUnit_CppProxy_nativeGetType", "(Ljava/lang/Object;J)J")
    return (*env)->CallStaticLongMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jstring JNICALL Java_com_talreren_core_intermediate_1results_IntermediateResultUnit_00024CppProxy_nativeGetHashId(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("IntermediateResultUnit_CppProxy_nativeGetHashId", "(Ljava/lang/Object;J)Ljava/lang/String;")
    return (jstring) (*env)->CallStaticObjectMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jstring JNICALL Java_com_talreren_core_intermediate_1results_IntermediateResultUnit_00024CppProxy_nativeGetOriginalImageHashId(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("IntermediateResultUnit_CppProxy_nativeGetOriginalImageHashId", "(Ljava/lang/Object;J)Ljava/lang/String;")
    return (jstring) (*env)->CallStaticObjectMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_core_intermediate_1results_IntermediateResultUnit_00024CppProxy_nativeGetImageTag(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("IntermediateResultUnit_CppProxy_nativeGetImageTag", "(Ljava/lang/Object;J)Ljava/lang/Object;")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_core_intermediate_1results_IntermediateResultUnit_00024CppProxy_nativeGetTransformMatrixValues(JNIEnv *env, jobject self, jlong a0, jint a1) {
    ENGINE_METHOD("IntermediateResultUnit_CppProxy_nativeGetTransformMatrixValues", "(Ljava/lang/Object;JI)[F")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0, a1);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_core_intermediate_1results_IntermediateResultUnit_00024CppProxy_nativeRelease(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("IntermediateResultUnit_CppProxy_nativeRelease", "(Ljava/lang/Object;J)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_core_intermediate_1results_IntermediateResultUnit_00024CppProxy_nativeRetain(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("IntermediateResultUnit_CppProxy_nativeRetain", "(Ljava/lang/Object;J)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jobject JNICALL Java_com_talreren_core_intermediate_1results_GrayscaleImageUnit_00024CppProxy_nativeGetImageData(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("GrayscaleImageUnit_CppProxy_nativeGetImageData", "(Ljava/lang/Object;J)Ljava/lang/Object;")
    return (*env)->CallStaticObjectMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 0
JNIEXPORT jlong JNICALL Java_com_talreren_utility_ImageManager_nativeCreateImageManagerInstance(JNIEnv *env, jobject self) {
    ENGINE_METHOD("ImageManager_nativeCreateImageManagerInstance", "(Ljava/lang/Object;)J")
    return (*env)->CallStaticLongMethod(env, cls, mid, self);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_utility_ImageManager_nativeDestroyImageManagerInstance(JNIEnv *env, jobject self, jlong a0) {
    ENGINE_METHOD("ImageManager_nativeDestroyImageManagerInstance", "(Ljava/lang/Object;J)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0);
}

#undef RET0
#define RET0 
JNIEXPORT void JNICALL Java_com_talreren_utility_ImageManager_nativeSaveToFile(JNIEnv *env, jobject self, jlong a0, jobject a1, jstring a2, jboolean a3) {
    ENGINE_METHOD("ImageManager_nativeSaveToFile", "(Ljava/lang/Object;JLjava/lang/Object;Ljava/lang/String;Z)V")
    (*env)->CallStaticVoidMethod(env, cls, mid, self, a0, a1, a2, a3);
}

#undef RET0
#define RET0 0
JNIEXPORT jstring JNICALL Java_com_talreren_utility_UtilityModule_nativeModuleGetVersion(JNIEnv *env, jclass clazz) {
    ENGINE_METHOD("UtilityModule_nativeModuleGetVersion", "()Ljava/lang/String;")
    return (jstring) (*env)->CallStaticObjectMethod(env, cls, mid);
}
