/*
 * Declares an empty class whose only member is a no-argument constructor.
 */
package com.valsatia.ln;

public class CRunn {

	public CRunn(){
	}
}
