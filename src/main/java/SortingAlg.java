/*
 * Keeps the values being sorted, advances a Shell, quick or bitonic sort by one pass per call and
 * counts exchanges in vt for draw. rand or invers must run first, since they reset the state and
 * step counters the step methods continue from. quicksortstep keeps its progress in auft instead.
 */
import java.awt.Graphics;

class SortingAlg {
	private int[] a;
	private int   size, cols[];
	private boolean auft[];
	private double sc;
	private String algorithm;
	private int anfstate, state, step, maxsize;
	private int maxtif = 0, vt = 0;
	private int off    = 20;

	private String EXC = "Vertauschungen", MAX = "max. pro Element";

	public SortingAlg(String alg, int s) {
		a            = new int[s];
		auft         = new boolean[s];
		size         = s;
		sc 		   = 200.0 / s;
		algorithm    = alg;
		maxsize      = 1;
		while (size > maxsize) maxsize += maxsize;
	}

	public void setLabels(String v, String m) {
		EXC = v;
		MAX = m;
	}

	public void seth_series(int[] h, int anz) {
		cols  = h;
		anfstate = anz-1;
		while (cols[anfstate] >= size) anfstate --;
		state = anfstate;
	}

	public void rand() {
		for (int i=0; i<size; i++) a[i] = Fns.rnd(size);
		// Marking the last index as a boundary stops quicksortstep's scan for hi at the array end.
		for (int i=0; i<size; i++) auft[i] = false;	auft[size-1] = true;
		state = anfstate;
		step = 1;
		vt = 0;
	}

	public void invers() {
		for (int i=0; i<size; i++) a[i] = size-i-1;
		for (int i=0; i<size; i++) auft[i] = false; auft[size-1] = true;
		state = anfstate;
		step = 1;
		vt = 0;
	}

	public void draw(Graphics g) {
		for (int i=0; i<size; i++) {
			g.drawLine((int)(i*sc + off), (int) ((size-a[i]-1)*sc + off),
					   (int)(i*sc + off), (int) ((size-a[i]-1)*sc + off));
		}
		g.drawString(EXC + ": " + vt, 10, 10);
		if (algorithm.equals("Shell"))
			g.drawString(MAX + ": " + maxtif, 160, 10);
	}

	public int shellsortstep() {
		int h = cols[state];
		if (state > 0) state--;
		maxtif = 0;
		for (int i = h; i < size; i++) {
			int tif = 0, v = a[i], j = i;
			while(j >= h && a[j-h] > v) {
				a[j] = a[j-h];
				j  -= h;
				vt++;
				tif++;
			}
			a[j] = v;
			if (tif > maxtif) maxtif = tif;
		}
		return h;
	}

	public boolean quicksortstep() {
		int lo, hi, i, j, x;
		boolean fertig = true;

		for (int k=0; k < size; k = hi + 1) {
			lo = hi = k;
			while (!auft[hi]) hi++;
			if (lo < hi) {
				fertig = false;
				i = lo; j = hi; x = a[(lo+hi)/2];
				do {
					while (a[i] < x) i++;
					while (a[j] > x) j--;
					if (i <= j) {
						int h = a[i]; a[i] = a[j]; a[j] = h;
						i++;
						j--;
						vt++;
					}
				} while (i <= j);
				auft[(i+j)/2] = true;
			}
		}
		return fertig;
	}
	
	public int bitonsortstep() {
		// off counts virtual padding slots before a[0]: virtual index v maps to a[v - off], and
		// negative real indices are skipped.
		int off 	= maxsize - size;
		step 	   += step;
		// The stage with step equal to maxsize leaves the array sorted; later calls return maxsize
		// and change nothing.
		if (step > maxsize) return maxsize;

		for (int k = step/2; k >= 1; k /= 2) {
			// The block holding virtual index off must sort ascending, so the padding acts as the
			// smallest values.
			boolean asc = off / step % 2 == 1;
			for (int i = 0; i < maxsize; i = i + k + k) {
				// asc flips at each block of length step: for size 6 (off 2) and step 4, asc
				// starts false, turns true for real indices -2..1 and false for 2..5.
				if (i % step == 0) asc = !asc;
				for (int j = i - off; j < i + k - off; j++) {
					if (j >= 0 && a[j] > a[j+k] == asc) {
						int x = a[j]; a[j] = a[j+k]; a[j+k] = x;
						vt++;
					}
				}
			}
		}

		return step;
	}
}
