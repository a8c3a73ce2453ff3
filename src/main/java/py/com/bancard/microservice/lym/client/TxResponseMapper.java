/*
 * Maps a row that carries Codigo_retorno and Descripcion_retorno columns into a TxResponseDto, the
 * return code and description that printTxResponse in LyMClient formats.
 */
package py.com.bancard.microservice.lym.client;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

import py.com.bancard.microservice.lym.dto.TxResponseDto;

public class TxResponseMapper implements RowMapper<TxResponseDto>{

    @Override
    public TxResponseDto mapRow(ResultSet rs, int rowNum) throws SQLException {

        TxResponseDto response = new TxResponseDto();

        // Both columns are read as strings, so a SQL NULL gives a null field rather than an error.
        response.setCodigoRetorno(rs.getString("Codigo_retorno"));
        response.setDescripcionRetorno(rs.getString("Descripcion_retorno"));

        return response;
    }
}
