/*
 * Wraps the native scanner in an open, scan, close lifecycle; the use flag set by open gates every
 * later call, which returns null until then. Scan results land in a 1024-byte buffer, decoded as
 * GBK text over the returned length.
 */
package android.pt.scan;

import android.pt.Cscan;

public class Scan {

	Cscan cscan = null;
	public static final String scanDataString = "scanDataString";
	public static final String res = "res";
	public static final String scanIntentFilter = "com.pt7003.scan";

	/**
	 * Set only after a successful native open, cleared after a successful close.
	 */
	boolean use = false;

	public Scan() {
	}

	public static String getVersion() {
		return "V1.0";
	}

	public int open() {
		cscan = new Cscan();

		int ret = cscan.open();

		if (ret < 0)
			return -1;
		use = true;

		return 0;
	}

	public int close() {
		if (!use)
			return 0;
		int ret = cscan.close();
		if (ret < 0)
			return -1;
		use = false;
		cscan = null;
		
		return 0;

	}


	/***
	 * 扫描，超时值超出 0~65535 时不扫描
	 */

	public String scan(int expiredTime/* 0~65535 */) {
		String string = null;
		if (!use)
			return null;
		byte[] dat = new byte[1024];
		int len = 0;
		// Negative timeouts or ones above 65535 skip the native call, leaving len at zero so null
		// is returned.
		if (expiredTime >= 0) {
			if (expiredTime >= 0 && expiredTime <= 255) {
				len = cscan.scan(dat, expiredTime);
			} else if (expiredTime >= 255 && expiredTime <= 65535) {
				len = cscan.scan(dat, expiredTime);
			}
		}
		if (len <= 0)
			return null;
		try {
			string = new String(dat, 0, len, "GBK");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return string;
	}

	/***
	 * 扫描，超时值乘以 10 后传给底层
	 */
	public String scan2(int expiredTime) {
		String string = null;
		if (!use)
			return null;
		byte[] dat = new byte[1024];
		int len = 0;
	 
		// The timeout is multiplied by ten with no range check, so 5 becomes 50.
		len=cscan.scan2(dat, expiredTime*10);
		if (len <= 0)
			return null;
		try {
			string = new String(dat, 0, len, "GBK");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return string;
	}
	
	/***
	 * 取消扫描，总是返回 null
	 */
	public String cancelScan(){
		if (!use)
			return null;
		int ret = cscan.cancelScan();
		if (ret <= 0)
			return null;
		return null;
		
	}
	
	
}
