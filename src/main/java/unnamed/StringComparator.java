/*
 * Orders Strings by String.compareTo, so "B" sorts before "a" (66 < 97); non-String arguments fail
 * the cast, and a null first argument fails the call.
 */
package unnamed;

import java.util.Comparator;

public class StringComparator implements Comparator {
	private StringComparator() {
	}

	public int compareStrings(String a, String b) {
		return a.compareTo(b);
	}

	@Override
	public int compare(Object a, Object b) {
		return compareStrings((String) a, (String) b);
	}
}
