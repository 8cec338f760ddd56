/*
 * Binds to the scan7003Plus native library, loaded once at class initialization, exposing open,
 * close, scan and cancel calls.
 */
package android.pt;

public class Cscan {

	public Cscan() {
	}
	
	static {
		try {
			System.loadLibrary("scan7003Plus");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public native int open();
	public native int close();
	public native int scan(byte[] buf, int timeout);
	public native int scan2(byte[] buf, int timeout);
	public native int cancelScan();
}
