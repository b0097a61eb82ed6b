// Stands in for the Java 8 class sun.misc.BASE64Decoder, gone since Java 9: hands the work on to java.util.Base64.
package sun.misc;

import java.util.Base64;

public class BASE64Decoder {

	/**
	 * Bad input throws IllegalArgumentException, not the JDK class's IOException.
	 */
	public byte[] decodeBuffer(String s){
		return Base64.getDecoder().decode(s.replaceAll("\\s", ""));
	}
}
