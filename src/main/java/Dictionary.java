/**
 * Supplies the interface labels in German or English and translates further German strings through
 * pairs registered by add. The constructor fixes the language once and overwrites the public label
 * fields only for "Englisch".
 */
class Dictionary {
	private String   language = "Deutsch";
	private String[][] l;
	private int k   = 0,
				anz = 0;

	public String
		SORT  = "Sortieren",
		AGN   = "Nochmal",
		RND   = "zufällig",
		INV   = "invers",
		RDY   = "fertig",
		EXEC  = "Ausführen",
		PRSZ  = "Problemgröße",
		USDF  = "benutzerdefiniert ...",
		HSEQ  = "h-Folge",
		EXC   = "Vertauschungen",
		MAX   = "max. pro Element",
		REDP  = "Rekursionstiefe";

	public Dictionary(String lg) {
		l = new String[2][16];
		if (lg != null) language = lg;
		if (language.equals("Englisch")) {
			setEnglish();
			// Row 1 of l holds the English texts; any other language keeps k at 0, so translate
			// hands back the German text itself.
			k = 1;
		}
	}

	public boolean isLanguage(String lg) {
		return language.equals(lg);
	}

	public String translate(String s) {
		if (language.equals("Deutsch")) return s;
		for (int i = 0; i < anz; i++) {
			if (l[0][i].equals(s)) return l[k][i];
		}
		return s;
	}

	public void add(String dt, String en) {
		// l has room for 16 pairs; a 17th add throws ArrayIndexOutOfBoundsException.
		l[0][anz] = dt;
		l[1][anz] = en;
		anz++;
	}

	private void setEnglish() {
		SORT  = "Sort";
		AGN   = "Again";
		RND   = "random";
		INV   = "inverse";
		RDY   = "ready";
		EXEC  = "Execute";
		PRSZ  = "problem size";
		USDF  = "user defined ...";
		HSEQ  = "h-sequence";
		EXC   = "exchanges";
		MAX   = "max. per element";
		REDP  = "recursion depth";
	}
}
