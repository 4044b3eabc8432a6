// Stand-in for the JSON reading the game does for data packs: a small parser of objects, arrays,
// strings, numbers, true, false and null.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GsonHelper {
	private final String text;
	private int at;

	private GsonHelper(String text) {
		this.text = text;
	}

	@SuppressWarnings("unchecked")
	public static Map<String, Object> parse(String json) {
		return (Map<String, Object>) new GsonHelper(json).value();
	}

	private Object value() {
		skipSpace();
		char c = text.charAt(at);
		if (c == '{') {
			Map<String, Object> object = new LinkedHashMap<>();
			at++;
			while (!next('}')) {
				String key = (String) value();
				expect(':');
				object.put(key, value());
				next(',');
			}
			return object;
		}
		if (c == '[') {
			List<Object> array = new ArrayList<>();
			at++;
			while (!next(']')) {
				array.add(value());
				next(',');
			}
			return array;
		}
		if (c == '"') {
			StringBuilder string = new StringBuilder();
			for (at++; text.charAt(at) != '"'; at++) {
				if (text.charAt(at) == '\\')
					at++;
				string.append(text.charAt(at));
			}
			at++;
			return string.toString();
		}
		int start = at;
		while (at < text.length() && ",}] \t\r\n".indexOf(text.charAt(at)) < 0)
			at++;
		String word = text.substring(start, at);
		return switch (word) {
			case "true" -> true;
			case "false" -> false;
			case "null" -> null;
			default -> Double.parseDouble(word);
		};
	}

	private void skipSpace() {
		while (at < text.length() && Character.isWhitespace(text.charAt(at)))
			at++;
	}

	private boolean next(char c) {
		skipSpace();
		if (at < text.length() && text.charAt(at) == c) {
			at++;
			return true;
		}
		return false;
	}

	private void expect(char c) {
		if (!next(c))
			throw new IllegalArgumentException("Expected '" + c + "' at " + at);
	}
}
