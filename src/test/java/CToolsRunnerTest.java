/*
 * Tests CToolsRunner by calling its helpers on fixed and edge-case input. It captures standard
 * output to check jmain's last printed line, checks that setlet and getled round-trip text whose
 * result differs from plain Base64, and checks how the Base64 and MD5 helpers handle null and
 * malformed input. It also checks that random values stay in range and that getCodePath reports
 * the folder the class was loaded from.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import com.valsatia.ln.CToolsRunner;

public class CToolsRunnerTest {

	CToolsRunner ctr=new CToolsRunner();

	@Test
	public void jmainPrintsTheNumberBack() {
		PrintStream out=System.out;
		ByteArrayOutputStream buf=new ByteArrayOutputStream();
		// The finally block restores the real stream even if main throws; otherwise later tests
		// would print into this buffer.
		System.setOut(new PrintStream(buf));
		try {
			jmain.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(buf.toString().endsWith("src:13727345570"+System.lineSeparator()));
	}

	@Test
	public void setletGetledGiveBackLongNonAsciiText() {
		String msg="Grüße aus Köln, 世界! ".repeat(5);
		String hidden=ctr.setlet(msg);
		assertNotEquals(ctr.encoderBASE64(msg), hidden);
		assertEquals(msg, ctr.getled(hidden));
	}

	@Test
	public void base64RoundTripsAndRejectsBadText() {
		assertEquals("abc", ctr.decoderBASE64(ctr.encoderBASE64("abc")));
		assertNull(ctr.decoderBASE64(null));
		// '*' is not a Base64 character, so the decoder yields null instead of throwing.
		assertNull(ctr.decoderBASE64("YW*Jj"));
	}

	@Test
	public void md5IsBase64OfTheDigest() {
		assertEquals("kAFQmDzST7DWlj99KOF/cg==", ctr.getMD5("abc"));
		// Unlike decoderBASE64, null input here gives an empty string rather than null.
		assertEquals("", ctr.getMD5(null));
	}

	@Test
	public void randomStaysInRange() {
		// The upper bound 8 is exclusive, so only 5, 6 or 7 may appear.
		for(int ta=0;ta<200;ta++){
			int r=ctr.getRandom(5, 8);
			assertTrue(r>=5 && r<8);
			assertTrue(ctr.getRandomLong(0)>=0);
		}
	}

	@Test
	public void arrayToStringKeepsOrder() {
		assertArrayEquals(new String[]{"b","a","c"}, ctr.ArrayToString(new ArrayList<>(Arrays.asList("b","a","c"))));
	}

	@Test
	public void codePathIsTheClassesFolder() throws Exception {
		assertEquals(new File("target/classes").toURI().getPath(), ctr.getCodePath());
		File dir=new File("target/a b");
		Files.deleteIfExists(dir.toPath());
		// The link name contains a space, so the expected path checks that getCodePath returns it
		// unescaped and ending in a slash.
		Files.createSymbolicLink(dir.toPath(), new File("target/classes").getAbsoluteFile().toPath());
		// With the platform loader as parent, CToolsRunner cannot be found there, so it is loaded
		// afresh through the link rather than from target/classes.
		try(URLClassLoader cl=new URLClassLoader(new URL[]{dir.toURI().toURL()}, ClassLoader.getPlatformClassLoader())){
			Object other=cl.loadClass("com.valsatia.ln.CToolsRunner").getConstructor().newInstance();
			assertEquals(dir.getAbsolutePath()+"/", other.getClass().getMethod("getCodePath").invoke(other));
		}
	}
}
