import android.pt.scan.Scan;

// Prints each barcode scanned within three seconds of the last.
public class ScanExample {

	public static void main(String[] args) {
		Scan scan = new Scan();
		if (scan.open() < 0) {
			System.out.println("The scanner does not open");
			return;
		}
		String code;
		while ((code = scan.scan(3000)) != null)
			System.out.println(code);
		scan.close();
	}
}
