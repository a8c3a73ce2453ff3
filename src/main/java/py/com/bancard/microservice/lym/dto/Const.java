/*
 * Holds the SQL text and return codes the LyM service shares: the invoice query returns at most
 * one unpaid installment row for a given CI, the payment insert takes eleven positional values in
 * PAGOSRC column order, the reversal sets Estado to 'A' on one PAGOSRC row by id, and the id query
 * reads the highest IdTransaccion.
 */
package py.com.bancard.microservice.lym.dto;

/**
 * Constants used in LyM
 */

public interface Const {

	// Queries
	// Invoices
	public static final String INV_QUERY = "SELECT C.PerCod, C.PerNom, T.OrdTraNro, T.OrdTraAnio, D.OrdTraFecVto, D.OrdTraSalCuota, D.OrdTraNroCuota "
			+ "FROM ORDTRAB T "
			+ "JOIN CLIENTES C ON T.OrdResPerCod = C.PerCod "
			+ "JOIN ORDSERDETALLE D ON T.OrdTraNro = D.OrdTraNro AND T.OrdTraAnio = D.OrdTraAnio "
			+ "WHERE C.PerCI = ? AND D.OrdTraPagado LIKE 'N' LIMIT 1;";

	// Payment
	public static final String PAYMENT_SQL = "INSERT INTO PAGOSRC (IdTransaccion, FechaTrn, Monto, Estado, RedCob, OrdTraNro, OrdTraAnio, "
			+ "OrdTraFecVto, OrdTraSalCuota, OrdResPerCod, OrdTraNroCuota) " + "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";

	// Reverse
	public static final String REVERSE_SQL = "UPDATE PAGOSRC SET Estado = 'A' WHERE IdTransaccion = ?;";

	// id Transactions
	static final String SQL_ID_TRANSACTION = "select p.IdTransaccion from PAGOSRC p order by p.IdTransaccion desc limit 1";

	// DTO Constants
	// TxResponseDto
	public static final String LYM_TX_SUCCESS = "000";
	public static final String LYM_CLIENTE_NO_ENCONTRADO = "001";
	public static final String LYM_SIN_DEUDAS = "002";

}
