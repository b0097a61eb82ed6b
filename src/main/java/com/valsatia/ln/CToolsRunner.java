/*
 * Groups unrelated helpers: bounded random numbers, an OS check, a Base64 MD5 digest,
 * list-to-array copying, the code location path, and a reversible text scramble. setlet
 * Base64-encodes text and then XORs it through scramble and unstr. getled runs the same XOR first
 * and then Base64-decodes. This works because XOR with a fixed key undoes itself, so the two steps
 * must stay in mirrored order. No state is shared between the methods.
 */
package com.valsatia.ln;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Random;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

public class CToolsRunner {
	
	public int getRandom(){
        return  getRandom(0, 65535);
	}
	/**
	 * The result lies in [beginInt, endInt), because nextInt's bound is the span; endInt must
	 * exceed beginInt or nextInt throws.
	 */
	public int getRandom(int beginInt,int endInt){
		Random rnd=new Random();
		endInt -= beginInt; 
		return beginInt +rnd.nextInt(endInt);  
	}
	
	public static boolean isWindowsOS(){
		boolean isWindowsOS = false;
		String osName = System.getProperty("os.name");
		// Case-insensitive substring match on the os.name property.
		if (osName.toLowerCase().indexOf("windows") >-1) {
			isWindowsOS = true;
		}
		return isWindowsOS;
	}
	
	
	/**
	 * The range is [beginLong, Long.MAX_VALUE), so beginLong must be below Long.MAX_VALUE.
	 */
	public long getRandomLong(long beginLong){
		Random rnd=new Random();
		return  rnd.nextLong(beginLong, Long.MAX_VALUE);
	}

	/**
	 * Returns the Base64 text of the MD5 digest, not hex; null input gives "" and any swallowed
	 * failure yields null.
	 */
	public String getMD5(String s){
		if(s==null)return "";
		String value=null;
		MessageDigest md5=null;
		
			BASE64Encoder baseEncoder=new BASE64Encoder();
			try {md5=MessageDigest.getInstance("MD5");
				} catch (NoSuchAlgorithmException e) {}
			try {
				 value=baseEncoder.encode(md5.digest(s.getBytes("UTF-8")));
				 } catch (Exception e) {}
				 return value;
	}


	public String[] ArrayToString(ArrayList<String> al){
		String[]rtStr=new String[al.size()];
		for(int ta=0;ta<rtStr.length;ta++){
			rtStr[ta]=al.get(ta);
		}
		return rtStr;
	}
	
	
	public String getled(String msg){
		String m = scramble(msg,8, 12, 101, 20, 21);
		return decoderBASE64(m);
	}
	
	public String setlet(String msg){
		String m =encoderBASE64(msg);
		return scramble(m,8, 12, 101, 20, 21);
	}
	
	/**
	 * Only x2 and x4 matter: the key 12+20=32 gives high byte 0 and low byte 32, so even-index
	 * characters stay and odd-index ones are XORed with 32.
	 */
	private String scramble(String msg, int x1, int x2, int x3, int x4, int x5) {
		return unstr(msg, x2+ x4);
	}
	
	// XORs characters alternately with the high and low byte of key
	public String unstr(String strbase,int key) {
		byte[] keyBytes = new byte[2];

		keyBytes[0] = (byte)(0xFF & (key >>> 8));
		keyBytes[1] = (byte)(0xFF & (key >>> 0));

		char[] chars = strbase.toCharArray();

		String newStr = "";
		int ta=0;
		if (chars.length % 2 == 0) {
			for(ta = 0; ta < chars.length; ta += 2) {
				newStr += (char)(chars[ta] ^ keyBytes[0]);
				newStr += (char)(chars[ta+1] ^ keyBytes[1]);
			}
		} else {
			for(ta = 0; ta < chars.length-1; ta += 2) {
				newStr += (char)(chars[ta] ^ keyBytes[0]);
				newStr += (char)(chars[ta+1] ^ keyBytes[1]);
			}
			// With an odd length, the last character sits at an even index and takes the high
			// byte.
			newStr += (char)(chars[ta] ^ keyBytes[0]);
		}
		return newStr;
	}
	
	public String encoderBASE64(String s){
		 BASE64Encoder encoder = new BASE64Encoder();   
		 String data = null;  
		 try {
			data  = encoder.encodeBuffer(s.getBytes("UTF-8"));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return data;
		
	}
	public String decoderBASE64(String s){
		String rt = null;
		if(s==null) return null;
		 BASE64Decoder decoder = new BASE64Decoder();   
		 byte[] b;
		 try {
			b = decoder.decodeBuffer(s);
			rt = new String(b,"UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} 
		
		return rt;
	}
	
	public String getCodePath(){
		// Turns the code source location into a URI path, such as the jar file or classes
		// directory holding this class.
		return(java.net.URI.create(this.getClass().getProtectionDomain().getCodeSource().getLocation().toString()).getPath());
	}
}
