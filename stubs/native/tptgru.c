/*
 * Stand-in written for this project: the native recurrent zone models that Comino6JNI and Comino3JNI
 * load (libtptGRU6, libtptGRU3) can't be had, so this plain replacement lets the app's prediction
 * code run on the host. The Maven build compiles it once per class (-DJNI_CLASS=Comino6JNI or
 * Comino3JNI) into target/native, which the tests find through java.library.path.
 * A model keeps the bytes and hidden state it is given, with no reading of the bytes. Every window
 * step moves the hidden state towards the step's input, and the step's outputs are a softmax over
 * the zones of fixed mixtures of the hidden units, so they depend on the input and the state and
 * sum to 1 per step.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>

#define JNI_NAME2(cls, fn) Java_com_pg_oralb_comino_data_interfaces_##cls##_##fn
#define JNI_NAME(cls, fn) JNI_NAME2(cls, fn)

typedef struct {
    jbyte *weights;
    jsize weightCount;
    jfloat *hidden;
    jsize hiddenCount;
    jlong windowSize;
} Model;

/* Returns the model handle, or 0 when it can't be made. */
JNIEXPORT jlong JNICALL JNI_NAME(JNI_CLASS, loadModelHf)(
        JNIEnv *env, jobject self, jbyteArray model, jfloatArray hiddenFloats, jlong windowSize) {
    Model *m = calloc(1, sizeof(Model));
    if (m == NULL || windowSize <= 0) {
        free(m);
        return 0;
    }
    m->weightCount = (*env)->GetArrayLength(env, model);
    m->hiddenCount = (*env)->GetArrayLength(env, hiddenFloats);
    m->weights = malloc(m->weightCount + 1);
    m->hidden = malloc(sizeof(jfloat) * (m->hiddenCount + 1));
    if (m->weights == NULL || m->hidden == NULL) {
        free(m->weights);
        free(m->hidden);
        free(m);
        return 0;
    }
    (*env)->GetByteArrayRegion(env, model, 0, m->weightCount, m->weights);
    (*env)->GetFloatArrayRegion(env, hiddenFloats, 0, m->hiddenCount, m->hidden);
    m->windowSize = windowSize;
    return (jlong) (intptr_t) m;
}

JNIEXPORT void JNICALL JNI_NAME(JNI_CLASS, resetModelHf)(
        JNIEnv *env, jobject self, jlong modelObjPtr, jfloatArray hiddenFloats) {
    Model *m = (Model *) (intptr_t) modelObjPtr;
    jsize count = (*env)->GetArrayLength(env, hiddenFloats);
    (*env)->GetFloatArrayRegion(env, hiddenFloats, 0, count < m->hiddenCount ? count : m->hiddenCount, m->hidden);
}

/* input holds windowSize steps of channels values each; output gets windowSize steps of zones values. */
JNIEXPORT void JNICALL JNI_NAME(JNI_CLASS, runPredictionProbabilities)(
        JNIEnv *env, jobject self, jfloatArray input, jfloatArray output, jlong modelObjPtr) {
    Model *m = (Model *) (intptr_t) modelObjPtr;
    jsize steps = (jsize) m->windowSize;
    jsize channels = (*env)->GetArrayLength(env, input) / steps;
    jsize outCount = (*env)->GetArrayLength(env, output);
    jsize zones = outCount / steps;
    if (zones == 0) return;
    jfloat *x = malloc(sizeof(jfloat) * (channels * steps + 1));
    jfloat *y = calloc(outCount + 1, sizeof(jfloat));
    if (x == NULL || y == NULL) {
        free(x);
        free(y);
        return;
    }
    (*env)->GetFloatArrayRegion(env, input, 0, channels * steps, x);
    for (jsize t = 0; t < steps; t++) {
        /* each hidden unit keeps half of its past value and takes in one channel of this step */
        if (channels > 0) {
            for (jsize i = 0; i < m->hiddenCount; i++) {
                m->hidden[i] = tanhf(0.5f * m->hidden[i] + x[t * channels + i % channels]);
            }
        }
        /* zone z weighs every hidden unit i by sin((z + 1) * (i + 1)); the step's scores go through a softmax */
        jfloat *p = y + t * zones;
        jfloat max = -INFINITY;
        for (jsize z = 0; z < zones; z++) {
            for (jsize i = 0; i < m->hiddenCount; i++) p[z] += m->hidden[i] * sinf((jfloat) ((z + 1) * (i + 1)));
            if (p[z] > max) max = p[z];
        }
        jfloat sum = 0.0f;
        for (jsize z = 0; z < zones; z++) {
            p[z] = expf(p[z] - max);
            sum += p[z];
        }
        for (jsize z = 0; z < zones; z++) p[z] /= sum;
    }
    (*env)->SetFloatArrayRegion(env, output, 0, zones * steps, y);
    free(x);
    free(y);
}
