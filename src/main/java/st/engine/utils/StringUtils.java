/*
 * String checks for blank values and identifier-style keys, plus substitution of $name references
 * with variable values.
 */
package st.engine.utils;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    
	/**
	 * Letters, digits, underscore and hyphen, one or more; matches() requires the whole string to
	 * fit.
	 */
	private static final Pattern KEY_PATTERN = Pattern.compile("[A-Za-z0-9_\\-]+");

	public static boolean isStringEmpty(String str) {
		return str == null || str.trim().isEmpty();
	}

	public static boolean isValidIdentifier(String str) {
		return !isStringEmpty(str) && KEY_PATTERN.matcher(str).matches();
	}
	
	public static String applyVariables(String input, Map<String, String> variables) { 
		// Without a $ no reference can match, so the copy and the walk over the map are skipped.
		if(!input.contains("$")) return input;
		StringWrapper inputWrapped = new StringWrapper(input);
		// Descending key order visits "ab" before "a", so a longer key is tried before any key
		// that is its prefix.
		new TreeMap<>(variables).descendingMap().forEach((key, value) -> {
			if(inputWrapped.contains("$" + key)) {
				// The key follows an escaped "$" inside a regex, while quoteReplacement keeps any
				// $ or \ in the value as literal text.
				inputWrapped.replaceAll("\\$" + key, Matcher.quoteReplacement(value));
			}
		});
		return inputWrapped.toString();
	}

}
