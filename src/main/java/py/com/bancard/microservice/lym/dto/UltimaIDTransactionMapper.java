/*
 * Maps one row of the last-id query to an UltimaIDTransaction. ResultSet.getLong returns 0 for SQL
 * NULL, so a null column becomes id 0.
 */
package py.com.bancard.microservice.lym.dto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

public class UltimaIDTransactionMapper implements
		RowMapper<UltimaIDTransaction> {

		public UltimaIDTransactionMapper() {
			
		}
	
		@Override
		public UltimaIDTransaction mapRow(ResultSet rs, int rowNum) throws SQLException {
			
			UltimaIDTransaction ultima = new UltimaIDTransaction();
			ultima.setIdTransaccion(rs.getLong("IdTransaccion"));
				
			return ultima;
		}

	}
