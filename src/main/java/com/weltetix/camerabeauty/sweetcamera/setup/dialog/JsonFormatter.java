package com.weltetix.camerabeauty.sweetcamera.setup.dialog;

public class JsonFormatter {
	
	private static final String INDENT = "  ";
			
	/**
	 * 将json字符串格式化为key：value一行一行显示
	 */
	public static String format(String jsonStr) {
		try {
			int indent = 0;
			// For a null input, unescapeUnicode returns null, toCharArray throws, and the catch
			// returns null.
			final char[] jsonChar = unescapeUnicode(jsonStr).toCharArray();
			final StringBuilder result = new StringBuilder();
			for (int i = 0; i < jsonChar.length; i++) {
				char current = jsonChar[i];
				switch (current) {
				case '"':
					// 引号内的内容原样输出，直到遇到未转义的引号
					result.append(current);
					while (++i < jsonChar.length) {
						result.append(jsonChar[i]);
						// Copying stops only at a quote preceded by an even run of backslashes. In
						// "a\"b" the inner quote follows one backslash, so copying continues to
						// the next quote.
						if (jsonChar[i] == '"' && isEscaped(jsonChar, i - 1)) {
							break;
						}
					}
					break;
				case '{':
				case '[':
					result.append(current);
					result.append('\n');
					indent++;
					result.append(indent(indent));
					break;
				case ']':
				case '}':
					// Unbalanced closers can push indent below zero; indent() then returns an
					// empty string.
					indent--;
					result.append('\n');
					result.append(indent(indent));
					result.append(current);
					break;
				case ',':
					result.append(',');
					result.append('\n');
					result.append(indent(indent));
					break;
				default:
					result.append(current);
					break;
				}
			}
			return result.toString();
		} catch (Exception e) {
			e.printStackTrace();
			return jsonStr;
		}
	}
	
	/**
	 * 将\\uXXXX形式的转义转换为字符
	 */
	private static String unescapeUnicode(String unicodeStr) {
		if(null == unicodeStr) {
			return null;
		}
		int i = 0;
		final StringBuilder sb = new StringBuilder();
		while(i < unicodeStr.length()) {
			char c = unicodeStr.charAt(i);
			if(i + 6 < unicodeStr.length() && c == '\\' && unicodeStr.charAt(i + 1) == 'u') {
				String hex = unicodeStr.substring(i + 2, i + 6);
				try {
					sb.append((char)Integer.parseInt(hex, 16));
				} catch (NumberFormatException e) {
					// If the four characters are not hex, nothing is appended and all six are
					// still skipped.
					e.fillInStackTrace();
				}
				i += 6;
			} else {
				sb.append(unicodeStr.charAt(i++));
			}
		}
		return sb.toString();
	}
	
	// 前面连续的反斜杠为偶数个（引号未被转义）时返回 true
	private static boolean isEscaped(char[] jsonChar, int index) {
		boolean escaped = false;
		int count = 0;
		// Counts backslashes walking left from index until another character or the start of the
		// array is reached.
		for(int i=index;i>-1;i--) {
			if(jsonChar[i] == '\\') {
				count ++;
			} else {
				return count % 2 == 0 ? true : escaped;
			}
		}
		return count % 2 == 0 ? true : escaped;
	}
	
	private static String indent(int indent) {
		final StringBuilder result = new StringBuilder();
		for(int i=0;i<indent;i++) {
			result.append(INDENT);
		}
		return result.toString();
	}
}
