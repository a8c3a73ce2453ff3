/*
 * Integration tests that drive LyMMSImpl's query, payment and reversal, and the aplicacion entry
 * point, against a live MariaDB database. Each test class run creates the database if needed and
 * loads schema.sql once. Before each test, the tables are reset to fixed rows and a fresh service
 * is initialized on the same database, so tests can run in any order. Helper builders at the end
 * create the request objects.
 */
package py.com.bancard.microservice.lym.microservices;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ScriptUtils;

import py.com.bancard.microservice.lym.client.aplicacion;
import py.com.sodep.bancard.api.enums.GenericMessageKey;
import py.com.sodep.bancard.api.objects.BancardResponse;
import py.com.sodep.bancard.api.objects.Invoice;
import py.com.sodep.bancard.api.objects.InvoiceQuery;
import py.com.sodep.bancard.api.objects.Payment;
import py.com.sodep.bancard.api.objects.Reverse;

/**
 * Runs the three jobs against MariaDB on this machine, in a database of the tests' own that is not
 * aplicacion's odonto_test; -DdatabaseUrl, -Duser and -Dpassword point elsewhere.
 */
public class LyMMSImplTest {

	/**
	 * The URL must end with the database name, since loadSchema splits it at the last slash.
	 */
	static final String URL = System.getProperty("databaseUrl", "jdbc:mysql://localhost:3306/lym_test");
	static final String USER = System.getProperty("user", "root");
	static final String PASSWORD = System.getProperty("password", "");

	static JdbcTemplate jdbc;

	LyMMSImpl ms = new LyMMSImpl();

	@BeforeAll
	public static void loadSchema() throws Exception {
		int slash = URL.lastIndexOf('/') + 1;
		new JdbcTemplate(new DriverManagerDataSource(URL.substring(0, slash), USER, PASSWORD))
				.execute("CREATE DATABASE IF NOT EXISTS " + URL.substring(slash));
		DriverManagerDataSource database = new DriverManagerDataSource(URL, USER, PASSWORD);
		try (Connection connection = database.getConnection()) {
			ScriptUtils.executeSqlScript(connection, new ClassPathResource("schema.sql"));
		}
		// Shared by every test to seed rows and read back what the service wrote.
		jdbc = new JdbcTemplate(database);
	}

	@BeforeEach
	public void rows() {
		// Empties the tables so each test starts from the same rows and counts.
		for (String table : new String[] { "PAGOSRC", "ORDSERDETALLE", "ORDTRAB", "CLIENTES" }) {
			jdbc.update("DELETE FROM " + table);
		}
		// Cedula 1234567 belongs to person 10 and 7654321 to person 11.
		jdbc.update("INSERT INTO CLIENTES (PerCod, PerNom, PerCI) VALUES (?, ?, ?), (?, ?, ?)",
				10, "Juan Perez", "1234567", 11, "Ana Gomez", "7654321");
		jdbc.update("INSERT INTO ORDTRAB (OrdTraNro, OrdTraAnio, OrdResPerCod) VALUES (?, ?, ?), (?, ?, ?)",
				15, 2019, 10, 16, 2019, 11);
		// Order 15 (person 10) has an unpaid installment 3 of 300000 due 2019-11-08; order 16
		// (person 11) has only a paid installment.
		jdbc.update("INSERT INTO ORDSERDETALLE (OrdTraNro, OrdTraAnio, OrdTraNroCuota, OrdTraFecVto, OrdTraSalCuota, OrdTraPagado)"
				+ " VALUES (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, ?, ?)",
				15, 2019, 3, "2019-11-08", "300000.00", "N", 16, 2019, 1, "2019-10-01", "100000.00", "S");
		// An existing payment with id 41 and state "P"; it is the reversal target and the highest
		// id, so the next generated id is 42.
		jdbc.update("INSERT INTO PAGOSRC (IdTransaccion, Estado) VALUES (?, ?)", 41, "P");
		ms.initialize(Map.of("user", USER, "password", PASSWORD, "driver", "com.mysql.cj.jdbc.Driver", "databaseUrl", URL));
	}

	@Test
	public void listInvoicesAnswersTheUnpaidInstallmentOrNoDebt() throws Exception {
		BancardResponse response = ms.listInvoices(query("1234567"));
		assertEquals(GenericMessageKey.QUERY_PROCESSED.name(), response.getMessageKey());
		Invoice invoice = response.getInvoices().get(0);
		assertEquals(300000, invoice.getAmount());
		assertEquals("2019-11-08", invoice.getDue());
		assertEquals("CLIENTE: Juan Perez; OPERACION: 15", invoice.getDescription());

		// A cedula with no client row gives "without debt", not "not found".
		assertEquals(GenericMessageKey.SUBSCRIBER_WITHOUT_DEBT.name(), ms.listInvoices(query("999")).getMessageKey());
	}

	@Test
	public void doPaymentWritesTheDebtUnderTheNextIdOrIsNotAuthorized() throws Exception {
		BancardResponse response = ms.doPayment(payment("1234567"));
		assertEquals(GenericMessageKey.PAYMENT_PROCESSED.name(), response.getMessageKey());
		// No transaction id was set, so the service picks 42, one above the seeded 41.
		assertEquals(42L, response.getTid());
		Map<String, Object> row = jdbc.queryForMap("SELECT * FROM PAGOSRC WHERE IdTransaccion = ?", 42);
		assertEquals(300000, ((Number) row.get("Monto")).intValue());
		assertEquals(15, row.get("OrdTraNro"));
		assertEquals(2019, row.get("OrdTraAnio"));
		assertEquals("2019-11-08", row.get("OrdTraFecVto").toString());
		assertEquals(300000, ((Number) row.get("OrdTraSalCuota")).intValue());
		assertEquals(10, row.get("OrdResPerCod"));
		assertEquals(3, row.get("OrdTraNroCuota"));

		// Person 11's only installment is paid, so the payment is refused and PAGOSRC keeps just
		// rows 41 and 42.
		assertEquals(GenericMessageKey.PAYMENT_NOT_AUTHORIZED.name(), ms.doPayment(payment("7654321")).getMessageKey());
		assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM PAGOSRC", Integer.class));
	}

	@Test
	public void doPaymentKeepsTheCallersIdSoItsReverseFindsIt() throws Exception {
		Payment payment = payment("1234567");
		// A caller-supplied id is kept instead of generating one, so the reversal with 7001 finds
		// the row.
		payment.setTransactionId(7001L);
		assertEquals(7001L, ms.doPayment(payment).getTid());
		assertEquals(GenericMessageKey.TRANSACTION_REVERSED.name(), ms.doReverse(reverse(7001L)).getMessageKey());
	}

	@Test
	public void doPaymentIntoAnEmptyTableTakesIdOne() throws Exception {
		// With no rows to build on, numbering starts at 1.
		jdbc.update("DELETE FROM PAGOSRC");
		assertEquals(GenericMessageKey.PAYMENT_PROCESSED.name(), ms.doPayment(payment("1234567")).getMessageKey());
		assertEquals(1, jdbc.queryForObject("SELECT IdTransaccion FROM PAGOSRC", Integer.class));
	}

	@Test
	public void doReverseMarksThePaymentOrAnswersNotReversed() throws Exception {
		assertEquals(GenericMessageKey.TRANSACTION_REVERSED.name(), ms.doReverse(reverse(41L)).getMessageKey());
		// A reversal marks the row with state "A" rather than deleting it.
		assertEquals("A", jdbc.queryForObject("SELECT Estado FROM PAGOSRC WHERE IdTransaccion = ?", String.class, 41));

		assertEquals(GenericMessageKey.TRANSACTION_NOT_REVERSED.name(), ms.doReverse(reverse(999L)).getMessageKey());
	}

	@Test
	public void aplicacionPaysAndReversesOnTheDatabaseItIsGiven() {
		jdbc.update("INSERT INTO PAGOSRC (IdTransaccion, Estado) VALUES (?, ?)", 2121313813L, "P");
		// These properties stay set for the rest of the JVM run; aplicacion reads them to reach
		// this test database.
		System.setProperty("databaseUrl", URL);
		System.setProperty("user", USER);
		System.setProperty("password", PASSWORD);
		aplicacion.main(new String[0]);
		// The payment is recorded as 2121313814, one above the row seeded just before.
		assertEquals(15, jdbc.queryForObject("SELECT OrdTraNro FROM PAGOSRC WHERE IdTransaccion = ?", Integer.class, 2121313814L));
		assertEquals("A", jdbc.queryForObject("SELECT Estado FROM PAGOSRC WHERE IdTransaccion = ?", String.class, 2121313813L));
	}

	static InvoiceQuery query(String cedula) {
		InvoiceQuery query = new InvoiceQuery();
		query.setTransactionId(940L);
		query.setSubId(List.of(cedula));
		return query;
	}

	static Payment payment(String cedula) {
		Payment payment = new Payment();
		payment.setSubscriberIds(List.of(cedula));
		// Matches the 300000 balance of order 15's installment; no transaction id is set.
		payment.setAmount(300000);
		return payment;
	}

	static Reverse reverse(Long id) {
		Reverse reverse = new Reverse();
		reverse.setTransactionId(id);
		return reverse;
	}

}
