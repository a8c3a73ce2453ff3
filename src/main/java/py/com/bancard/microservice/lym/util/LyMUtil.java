/*
 * Static helpers that turn numbers and strings into display text: zero-padding, locale-grouped
 * amounts, separator stripping, and substituting "-" for null or blank values. The one-argument
 * amountFormat delegates to the locale version with LOCALE, and nvl delegates to trim.
 */
package py.com.bancard.microservice.lym.util;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LyMUtil {
	public static final String LOCALE = "es-PY";
	
	/**
	 * Numbers whose digits already exceed totalLength come back unpadded; otherwise the format is,
	 * for example, "%05d", so (42, 5) gives "00042".
	 */
	public static String zerosToLeft(int number, int totalLength) {
		if (String.valueOf(number).length() > totalLength) {
			return String.valueOf(number);
		}
		String format = "%0" + totalLength + "d";
		return String.format(format, number);
	}

	public static String amountFormat(final String locale, final int value) {
		NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.forLanguageTag(locale));
		return numberFormat.format(value);
	}
	
	// Drops the last two characters, skips dots and keeps only the characters before the first comma
	public static String convertir(String cadena) {
		
		// Requires at least two characters; for example, "1.234,5600" becomes "1.234,56" here.
		String cad = cadena.substring(0, cadena.length() - 2);
		char[] array = cad.toCharArray();
		List<Integer> puntos = new ArrayList<>();
		List<Integer> comas = new ArrayList<>();
		List<String> cadenas = new ArrayList<>();
		
		for (int i = 0; i < array.length; i++) {
			
			if(array[i] == '.') {
				puntos.add(i);
			} else if(array[i] == ',') {
				comas.add(i);
			
			} else {
				// Once a comma is seen, later characters are dropped, so "1.234,56" yields "1234".
				if(comas.size() <= 0) {
					cadenas.add(String.valueOf(array[i]));
				}
			}
		}
		String num = "";
		for (int i = 0; i < cadenas.size(); i++) {
			num += cadenas.get(i);
		}
		System.out.println(num);
		return num;
	}
	
	public static String amountFormat(final int value) {
		return amountFormat(LOCALE, value);
	}

	public static String nvl(final String value) {
		return trim(value == null ? "-" : value);
	}
	
	/**
	 * Requires non-null input; non-blank values are returned untrimmed.
	 */
	public static String trim(final String value) {
		return "".equals(value.trim()) ? "-" : value;
	}
	
}
