/*
 * Checks LyMUtil.convertir on one amount written with a thousands dot and a decimal comma.
 */
package py.com.bancard.microservice.lym.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

public class LyMUtilTest {

	@Test
	public void convertirDropsTheLastTwoCharactersAndDotsAndStopsAtTheComma() {
		assertEquals("1234", LyMUtil.convertir("1.234,5600"));
	}

}
