// Stands in for the Java 8 class sun.misc.BASE64Encoder, gone since Java 9: hands the work on to java.util.Base64.
package sun.misc;

import java.util.Base64;

public class BASE64Encoder {

	/**
	 * Never wraps lines, unlike the JDK class's 76-character lines.
	 */
	public String encode(byte[] b){
		return Base64.getEncoder().encodeToString(b);
	}

	public String encodeBuffer(byte[] b){
		return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(b)+"\n";
	}
}
