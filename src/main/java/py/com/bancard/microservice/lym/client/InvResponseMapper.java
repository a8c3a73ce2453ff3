/*
 * Maps each row returned by the unpaid-installment query in LyMClient.invoices into an
 * InvResponseDto, reading columns by label. The labels must match the column names that query
 * selects, or getInt and getString fail with an SQLException.
 */
package py.com.bancard.microservice.lym.client;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

import py.com.bancard.microservice.lym.dto.InvResponseDto;

public class InvResponseMapper implements RowMapper<InvResponseDto>{

	@Override
	public InvResponseDto mapRow(ResultSet rs, int rowNum) throws SQLException {

		InvResponseDto response = new InvResponseDto();

		// JDBC getInt returns 0 for a SQL NULL, so a missing client, order or installment number
		// shows up as 0 rather than null.
		response.setPersonaCodigo(rs.getInt("PerCod"));
		response.setPersonaNombre(rs.getString("PerNom"));
		response.setOrdTransaccionNumero(rs.getInt("OrdTraNro"));
		response.setOrdTransaccionAnio(rs.getString("OrdTraAnio"));
		response.setOrdTransaccionFechaVencimiento(rs.getString("OrdTraFecVto"));
		response.setOrdTransaccionSaldoCuota(rs.getString("OrdTraSalCuota"));
		response.setOrdTransaccionNumeroCuota(rs.getInt("OrdTraNroCuota"));
		
		return response;
	}
}
