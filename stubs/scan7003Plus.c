/* Stands in for the device's scanner library libscan7003Plus: each line of SCAN_INPUT (or standard input) is a barcode. */
#include <jni.h>
#include <fcntl.h>
#include <poll.h>
#include <stdlib.h>
#include <unistd.h>

static int fd;

JNIEXPORT jint JNICALL Java_android_pt_Cscan_open(JNIEnv *env, jobject self)
{
	char *name = getenv("SCAN_INPUT");
	fd = name ? open(name, O_RDONLY) : 0;
	return fd < 0 ? -1 : 0;
}

JNIEXPORT jint JNICALL Java_android_pt_Cscan_close(JNIEnv *env, jobject self)
{
	return close(fd);
}

JNIEXPORT jint JNICALL Java_android_pt_Cscan_scan(JNIEnv *env, jobject self, jbyteArray buf, jint timeout)
{
	struct pollfd input = { fd, POLLIN };
	jsize size = (*env)->GetArrayLength(env, buf);
	jbyte line[size];
	jsize len = 0;
	char c;
	if (poll(&input, 1, timeout) <= 0)
		return 0;
	while (read(fd, &c, 1) == 1 && c != '\n')
		if (len < size)
			line[len++] = c;
	(*env)->SetByteArrayRegion(env, buf, 0, len, line);
	return len;
}

JNIEXPORT jint JNICALL Java_android_pt_Cscan_scan2(JNIEnv *env, jobject self, jbyteArray buf, jint timeout)
{
	return Java_android_pt_Cscan_scan(env, self, buf, timeout);
}

JNIEXPORT jint JNICALL Java_android_pt_Cscan_cancelScan(JNIEnv *env, jobject self)
{
	return 0;
}
