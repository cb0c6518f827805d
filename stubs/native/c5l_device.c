/*
 * Stand-in for the camera-trigger controller behind native-lib (MyJniTest), for running and
 * testing the app without the device. Only the natives the app calls are here; they keep
 * what the app writes and give it back.
 *
 * C5L_DEVICE names a text file of key=value lines (blank or unknown lines are ignored):
 *   valid=1  gps_sats=9  err_stat=5 (bit 0..4 = camera 1..5 faulty)
 *   sn=C5L0001  builddate=20240101 (text, up to 16 bytes)  version=2.5.3 (major.minor.patch)
 *   mode=2 (1..6)  method=3 (1..5)  method1=0 .. method5=0   (set mode, method, values)
 * A missing key is 0 or empty (valid: 1); no file is a connected device with all else zero.
 * init reads every key; each get_valid re-reads valid, gps_sats, err_stat, sn, builddate and
 * version, so rewriting the file connects, disconnects or raises a fault while the app runs.
 */
#define _POSIX_C_SOURCE 200809L
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define JNI(name) JNIEXPORT jint JNICALL Java_com_dalsavel_lingjingassistant_MyJniTest_##name
#define ARGS JNIEnv *env __attribute__((unused)), jclass cls __attribute__((unused))
#define BAD_MODE(m) ((m) < 1 || (m) > 6)
#define BAD_METHOD(m) ((m) < 1 || (m) > 5)
#define TEXT_MAX 16

/* Per work mode 1..6, kept by the device across init. */
static float mode_period[7];
static int mode_trigger[7], mode_code[7];

/* Reset by init. */
static int method_param[6], set_mode, set_method, cur_mode, photos;

/* Device-only values, re-read from the file. */
static struct device {
    int valid, gps_sats, err_stat, version[3];
    char sn[TEXT_MAX + 1], builddate[TEXT_MAX + 1];
} dev = { .valid = 1 };

/* Reads the state file; all != 0 also reads mode, method and methodN. */
static void load(int all)
{
    const char *path = getenv("C5L_DEVICE");
    FILE *f;
    char *line = NULL;
    size_t cap = 0;

    dev = (struct device){ .valid = 1 };
    if (all) {
        set_mode = set_method = 0;
        memset(method_param, 0, sizeof(method_param));
    }
    if (path == NULL || (f = fopen(path, "r")) == NULL)
        return;

    while (getline(&line, &cap, f) != -1) {
        char *val = strchr(line, '=');

        if (val == NULL)
            continue;
        *val++ = '\0';
        val[strcspn(val, "\r\n")] = '\0';

        if (strcmp(line, "valid") == 0)
            dev.valid = atoi(val);
        else if (strcmp(line, "gps_sats") == 0)
            dev.gps_sats = atoi(val);
        else if (strcmp(line, "err_stat") == 0)
            dev.err_stat = atoi(val);
        else if (strcmp(line, "sn") == 0)
            snprintf(dev.sn, sizeof(dev.sn), "%s", val);
        else if (strcmp(line, "builddate") == 0)
            snprintf(dev.builddate, sizeof(dev.builddate), "%s", val);
        else if (strcmp(line, "version") == 0)
            sscanf(val, "%d.%d.%d", &dev.version[0], &dev.version[1], &dev.version[2]);
        else if (!all)
            continue;
        else if (strcmp(line, "mode") == 0)
            set_mode = atoi(val);
        else if (strcmp(line, "method") == 0)
            set_method = atoi(val);
        else if (strncmp(line, "method", 6) == 0 && line[6] >= '1' && line[6] <= '5'
                 && line[7] == '\0')
            method_param[line[6] - '0'] = atoi(val);
    }
    free(line);
    fclose(f);
}

static void put_int(JNIEnv *env, jintArray out, jint v)
{
    (*env)->SetIntArrayRegion(env, out, 0, 1, &v);
}

/* Copies text into out, at most its length, and zero-fills the rest. */
static void put_text(JNIEnv *env, jbyteArray out, const char *text)
{
    jsize n = (*env)->GetArrayLength(env, out);
    jsize len = (jsize)strlen(text);
    jbyte zero = 0;

    if (len > n)
        len = n;
    (*env)->SetByteArrayRegion(env, out, 0, len, (const jbyte *)text);
    for (jsize i = len; i < n; i++)
        (*env)->SetByteArrayRegion(env, out, i, 1, &zero);
}

/* Stores a work mode's values and makes it the set and current mode. */
static int store(jint mode, jfloat period, jint trigger, jint code)
{
    if (BAD_MODE(mode))
        return -1;
    mode_period[mode] = period;
    mode_trigger[mode] = trigger;
    mode_code[mode] = code;
    set_mode = cur_mode = mode;
    return 0;
}

JNI(c5l_1jnic_1init)(ARGS)
{
    load(1);
    cur_mode = set_mode;
    photos = 0;
    return 0;
}

JNI(c5l_1jnic_1deinit)(ARGS) { return 0; }

JNI(c5l_1jnic_1get_1valid)(ARGS)
{
    load(0);
    return dev.valid;
}

JNI(c5l_1jnic_1get_1gps_1sats)(ARGS) { return dev.gps_sats; }

JNI(c5l_1jnic_1get_1err_1stat)(ARGS) { return dev.err_stat; }

JNI(c5l_1jnic_1get_1current_1work_1mode)(ARGS) { return cur_mode; }

/* 1 (JNI_WORK_MODE_TEST) enters test mode, 0 goes back to the set mode. */
JNI(c5l_1jnic_1change_1work_1mode)(ARGS, jint to)
{
    if (to != 0 && to != 1)
        return -1;
    cur_mode = to == 1 ? 1 : set_mode;
    return 0;
}

JNI(c5l_1jnic_1shutter)(ARGS)
{
    if (cur_mode != 1)
        return -2;
    photos++;
    return 0;
}

JNI(c5l_1jnic_1get_1pic_1pos_1id)(ARGS, jintArray gpsid, jintArray picid)
{
    put_int(env, gpsid, photos);
    put_int(env, picid, 0);
    return 0;
}

JNI(c5l_1jnic_1get_1sn)(ARGS, jbyteArray out)
{
    put_text(env, out, dev.sn);
    return 0;
}

JNI(c5l_1jnic_1get_1builddate)(ARGS, jbyteArray out)
{
    put_text(env, out, dev.builddate);
    return 0;
}

JNI(c5l_1jnic_1get_1version)(ARGS, jintArray major, jintArray minor, jintArray patch)
{
    put_int(env, major, dev.version[0]);
    put_int(env, minor, dev.version[1]);
    put_int(env, patch, dev.version[2]);
    return 0;
}

JNI(c5l_1jnic_1get_1setting_1work_1enable_1method)(ARGS, jintArray mode, jintArray method)
{
    put_int(env, mode, set_mode);
    put_int(env, method, set_method);
    return 0;
}

JNI(c5l_1jnic_1set_1work_1mode)(ARGS, jint mode, jfloat period, jint trigger, jint code)
{
    return store(mode, period, trigger, code);
}

/* Auto modes keep the enable method in the trigger slot and its value in the code slot. */
JNI(c5l_1jnic_1set_1auto_1work_1mode)(ARGS, jint mode, jfloat period, jint method, jint param)
{
    if (BAD_METHOD(method) || store(mode, period, method, param) != 0)
        return -1;
    method_param[method] = param;
    set_method = method;
    return 0;
}

JNI(c5l_1jnic_1c5l_1jnic_1get_1work_1mode)(ARGS, jint mode, jfloatArray period,
                                           jintArray trigger, jintArray code)
{
    if (BAD_MODE(mode))
        return -1;
    (*env)->SetFloatArrayRegion(env, period, 0, 1, &mode_period[mode]);
    put_int(env, trigger, mode_trigger[mode]);
    put_int(env, code, mode_code[mode]);
    return 0;
}

JNI(c5l_1jnic_1get_1auto_1enable_1method)(ARGS, jint method, jintArray out)
{
    if (BAD_METHOD(method))
        return -1;
    put_int(env, out, method_param[method]);
    return 0;
}
