/*
 * Round-trips a digit string through setlet and getled, printing both results.
 */
import com.valsatia.ln.CToolsRunner;

public class jmain {

	public static void main(String[] args) {
		CToolsRunner ctr=new CToolsRunner();
		String temp=ctr.setlet("13727345570");
		System.out.println("nodif:"+temp);
		String src=ctr.getled(temp);
		System.out.println("src:"+src);
	}

}
