public class Fns {

	public static String fill(String s, int n) {
	// fills text s to length=n;
		String erg = "";
		// Without this guard the loop would never end. Otherwise s repeats and is cut, e.g.
		// fill("ab",5) gives "ababa".
		if (s.length() == 0) return "";
		while (erg.length() < n) {
			erg += s;
		}
		return erg.substring(0,n);
	}

	public static String left(String s, int n) {
	/* returns the n leftmost characters of s;
	   if n > length(s) returns s */
		if (s.length() <= n) return s;
		return s.substring(0,n);
	}

	public static String space(int n) {
		return fill(" ",n);
	}

	public static String right(String s, int n) {
	/* returns the n rightmost characters of s;
	   if n > length(s) returns s */
		if (s.length() <= n) return s;
		return s.substring(s.length() - n);
	}

	public static String str(String s, int n) {
	/* returns s with at least length n,
	   if necessary fills with blanks up to length n */
		if (s.length() >= n) return s;
		return s + fill(" ",n - s.length());
	}

	public static String mid(String s, int k, int lg) {
		return s.substring(k,k+lg);
	}

	public static String mid(String s, int k) {
		return s.substring(k);
	}

	public static boolean instr(String x, String y) {
	// returns true if y contains x as a substring
		if (x.length() == 0) return false;
		if (y.indexOf(x) >= 0) return true;
		return false;
	}

	public static String chr(int k) {
		return String.valueOf((char) k);
	}

	public static int val(String x) {
		// Surrounding blanks are ignored; other non-digits throw NumberFormatException.
		return Integer.parseInt(x.trim());
	}

	public static double log(int x) {
		// Base-2 logarithm, e.g. log(8) is 3.0.
		return Math.log(x) / Math.log(2);
	}

	public static int deg(double r) {
		// Radians to whole degrees, e.g. PI/2 gives 90.
		return (int) (r * 180 / Math.PI + 0.5);
	}

	public static int rnd(int r) {
	// returns an integer from {1,2,...,r}
		return (int) (Math.random() * r + 1);
	}

	public static double round(double r, int k) {
		double p = Math.pow(10,k);

		// Math.rint rounds halves to even: round(3.14159,2) is 3.14, round(2.5,0) is 2.0.
		return Math.rint(r * p) / p;
	}

	public static int round(double r) {
		return (int) Math.rint(r);
	}

	public static double sq(double r) {
		return r * r;
	}

	public static int sq(int r) {
		return r * r;
	}

	public static int max(int a, int b) {
		return a > b ? a : b;
	}

	public static int max(int a, int b, int c) {
		return max(a, max(b,c));
	}

	public static int min(int a, int b) {
		return a < b ? a : b;
	}

	public static int min(int a, int b, int c) {
		return min(a, min(b,c));
	}
}
