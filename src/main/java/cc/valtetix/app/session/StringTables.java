/*
 * Fixed lookup tables. Each method builds its array on every call and returns the entry at the
 * given index. When the index is negative or not below the length, it returns a default without
 * touching the array. getMarkerColor and getMarkerLabel are named entry points onto tables G and
 * E.
 */
package cc.valtetix.app.session;

public class StringTables {
	/**
	 * Table A has 28 entries, so indices 0 to 27 return an entry, while 28 or -1 return the
	 * default.
	 */
	public static String getStringFromTableA(int tableIndex) {
		String[] strs = new String[] { "", "", "", "", "", "", "",  "", "", "", "", "",
				"", "", "", "", "", "",
				"", "", "", "", "", "",
				"", "" , "", ""};

		if(tableIndex >= strs.length || tableIndex < 0){
			return "";
		}

		return strs[tableIndex];
	}

	public static String getStringFromTableB(int tableIndex) {
		String[] strs = new String[] { "", "", "", "",
                "", "", "", "", "", "",
				"", "", "", "", "",
				"", "", "",
				"", "", "", "",
				"", "", "", "",
                "" };

		if(tableIndex >= strs.length || tableIndex < 0){
			return "";
		}

		return strs[tableIndex];
	}

	/**
	 * With four entries, index 3 is the last valid one and 4 returns the default.
	 */
	public static String getStringFromTableC(int tableIndex) {
		String[] strs = new String[] { "", "",  "","" };
		if(tableIndex >= strs.length || tableIndex < 0){
			return "";
		}

		return strs[tableIndex];
	}

	public static String getStringFromTableD(int tableIndex) {
		String[] strs = new String[] { "", "", "", "",  "", "", "", "" };

		if(tableIndex >= strs.length || tableIndex < 0){
			return "";
		}

		return strs[tableIndex];
	}

	public static String getStringFromTableE(int tableIndex) {
		String[] strs = new String[] { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
				"", "", "", "", "", "", "" };

		if(tableIndex >= strs.length || tableIndex < 0){
			return "";
		}

		return strs[tableIndex];
	}


	/**
	 * The array is empty, so the guard holds for every index and the result is always 0.
	 */
	public static int getIntFromTableA(int tableIndex) {
		int[] ints = new int [] {};

		if(tableIndex >= ints.length || tableIndex < 0){
			return 0;
		}

		return ints[tableIndex];
	}

	public static String getStringFromTableG(int tableIndex){
		String[] ipStr = new String[] { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

		if(tableIndex >= ipStr.length || tableIndex < 0){
			return "";
		}

		return ipStr[tableIndex];
	}

	public static int getIntFromTableB(int tableIndex){
		int[] ints = new int [] { };

		if(tableIndex >= ints.length || tableIndex < 0){
			return ints[0];
		}

		return ints[tableIndex];
	}

	public static String getStringFromTableI(int tableIndex) {
		String[] strs = new String[] { "", "", "" };

		if(tableIndex >= strs.length || tableIndex < 0){
			return "";
		}

		return strs[tableIndex];
	}

	/**
	 * orderNo is used directly as a zero-based index into table G, with no offset.
	 */
	public static String getMarkerColor(int orderNo) {
		return getStringFromTableG(orderNo);
	}

	/**
	 * Same direct indexing, into table E.
	 */
	public static String getMarkerLabel(int orderNo) {
		return getStringFromTableE(orderNo);
	}
}
