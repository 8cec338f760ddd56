/*
 * Tests Scan against the file named by SCAN_INPUT. Each test writes barcode lines to that file,
 * opens a Scan and checks the codes it reads back. They also check the null results when Scan is
 * unopened, closed or given an out-of-range timeout, and the -1 from open once the file is gone.
 */
package android.pt.scan;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class ScanTest {

	static final Path input = Paths.get(System.getenv("SCAN_INPUT"));

	static Scan open(String lines) throws Exception {
		Files.write(input, lines.getBytes("GBK"));
		Scan scan = new Scan();
		assertEquals(0, scan.open());
		return scan;
	}

	@Test
	public void scansAndCloses() throws Exception {
		Scan scan = open("6901234567892\n条码 9787111213826\n");
		assertEquals("6901234567892", scan.scan(100));
		assertEquals("条码 9787111213826", scan.scan2(10));
		assertNull(scan.cancelScan());
		assertEquals(0, scan.close());
	}

	@Test
	public void scansNothingWhenClosed() throws Exception {
		Scan scan = new Scan();
		assertNull(scan.scan(100));
		scan = open("6901234567892\n");
		scan.close();
		assertNull(scan.scan2(10));
		Files.delete(input);
		assertEquals(-1, scan.open());
		assertNull(scan.scan(100));
	}

	@Test
	public void scansNothingOutsideTheTimeoutRange() throws Exception {
		Scan scan = open("6901234567892\n");
		assertNull(scan.scan(-1));
		assertNull(scan.scan(65536));
		// Neither out-of-range call consumed the line, so it is still returned here.
		assertEquals("6901234567892", scan.scan(100));
		assertNull(scan.scan(100));
		scan.close();
	}
}
